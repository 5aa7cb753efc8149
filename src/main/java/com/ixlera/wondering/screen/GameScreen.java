/*
 * Runs a true/false quiz round. The constructor loads a Pergunta from GameService, and show builds
 * the buttons, the score Text, the first question image and three hearts. Each answer goes through
 * validaResposta, which scores a match or removes a heart. It then either shows the next image or,
 * through verificaGameOver or gameWinContinue, fades to GameOver or GameWin. The isGameOver flag
 * stops the buttons from acting once a transition has started.
 */
package com.ixlera.wondering.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Array;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.component.GameComponent;
import com.ixlera.wondering.modelactor.Pergunta;
import com.ixlera.wondering.modelactor.Text;
import com.ixlera.wondering.servico.GameService;
import com.ixlera.wondering.servico.PreferencesHelper;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

public class GameScreen extends AbstractScreen {


	private PreferencesHelper preferencesHelper;

	private GameComponent gameComponent;
	
	private Text text;

	private GameService gameService;
    private Pergunta pergunta;
    private int countByTime;
    public boolean isGameOver;
    private Array<Image> hearts;
    private Array<Image>  bgHearts;

    Image bgGame;

	/**
	 * Lives left: addVidas sets it to 3 and each wrong answer lowers it, and verificaGameOver ends
	 * the round when it reaches 0.
	 */
	private  int life;
    public static  boolean VERDADE = true;
    public static  boolean FALSO = false;

    Image imagePerguntaTemp;


    public GameScreen(MyGdxGame game) {
		super(game);


		preferencesHelper = new PreferencesHelper();
		gameService = new GameService();

		gameComponent = new GameComponent(getStage());
		hearts = new Array<Image>();
		bgHearts = new Array<Image>();
		pergunta=gameService.getPerguntasJson();

        Assets.loadTextture();

	}

	@Override
	public void show() {
        super.show();
          Gdx.input.setInputProcessor(getStage());

        bgGame = new Image(Assets.bg_game);
        getStage().addActor(bgGame);
        
        final ImageButton verdadeButton= new ImageButton(getSkin().getDrawable("verdade"),
        		getSkin().getDrawable("verdadedown"));
        verdadeButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");
                return true;
            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            	super.touchUp(event, x, y, pointer, button);

                if (!isGameOver) {
                    // Runs before validaResposta, so it acts on the life count left by the
                    // previous answer.
                    verificaGameOver();
                    validaResposta(VERDADE);
                }
            }
        });
        
		
		ImageButton falsoButton = new ImageButton(getSkin().getDrawable("falso"),
				getSkin().getDrawable("falsodown"));
		falsoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameUtil.log("Touch Button");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
                if (!isGameOver) {
				    validaResposta(FALSO);
                }
			}
		});

        text = new Text(gameService, pergunta);
        getStage().addActor(text);

        // The question image must exist before any answer arrives, because nextPergunta removes
        // it.
        geraPergunta();
        addVidas();

        getTable().setFillParent(true);
        getStage().addActor(getTable());
        getTable().add(verdadeButton).padTop(GAME_VIEWPORT_HEIGHT-200);
        getTable().add().row();
        getTable().add(falsoButton).padTop(10);
	

    }

    	

	

    @Override
    public void render(float delta) {
           super.render(delta);
           getStage().act();
            getStage().draw();
            update(delta);


    }


    private void update(float delta){

    }

    
    public void marcaScore(){
		// The score lives on the Text and saveScore reads it from there, so the increment must
		// come first.
		text.setCurrentScore(text.getCurrentScore() + 1);
		acertouAudio();
		gameService.saveScore(text);
    }
    
    public  void geraPergunta(){

        pergunta.setImage(gameService.getImageByPerguta(pergunta));
        pergunta.getImage().setX(GameUtil.GAME_MIDDLE_X - pergunta.getImage().getDrawable().getMinWidth() / 2  );

        // Example: a 200 px tall image is placed at GAME_MIDDLE_Y - 100 + 71 and a 150 px one at
        // GAME_MIDDLE_Y - 75 + 90; x centres the image the same way using its width.
        int offsetY = 90;

        // taller images are moved down a little
        if (pergunta.getImage().getDrawable().getMinHeight() > 176){

            offsetY -= 19 ;
        }

        pergunta.getImage().setY(GameUtil.GAME_MIDDLE_Y- pergunta.getImage().getDrawable().getMinHeight()/2  + offsetY);
        getStage().addActor(pergunta.getImage());

	}

    public void validaResposta(boolean verdadeOrFalso){

       if (verdadeOrFalso == pergunta.isResposta()){
    	   marcaScore();

       }else {
           // Starting from three hearts, the first miss hides and removes the third heart and sets
           // life to 2; the third miss leaves life at 0 and an empty array.
           hearts.get(hearts.size-1).setVisible(false);
           erroAudio();
           // Must be computed before removeIndex, because it is the size minus one.
           life =(hearts.size-1);
           hearts.removeIndex(hearts.size-1);

           // With life now 0, verificaGameOver() starts the loss transition.
           if (hearts.size == 0){
               verificaGameOver();

           }



       }
       // Runs in both branches, so a new question follows every answer that doesn't end the game.
       if (!isGameOver) {
           nextPergunta();
       }
    }

    public void nextPergunta(){
        // Takes the current image off the stage before geraPergunta adds the replacement; when the
        // question list is empty the round ends as a win instead.
        pergunta.getImage().remove();
        if (pergunta.getPerguntas().size > 0){
            geraPergunta();

        }else {
            gameWinContinue();



        }



    }

    public void addVidas(){
        // Each heart and its background share x = 10, 45 or 80 and sit 35 px below the top. The
        // background is added first, so the heart draws over it and the background shows once the
        // heart is hidden.
        for (int i=0; i<3 ; i++) {
            Image image = new Image(Assets.heart);
            Image bgImag = new Image(Assets.bg_heart);

            image.setX(i * 35 + 10);
            image.setY(GAME_VIEWPORT_HEIGHT - 35);

            bgImag.setX(i * 35 + 10);
            bgImag.setY(GAME_VIEWPORT_HEIGHT - 35);

            hearts.insert(i, image);
            bgHearts.add(bgImag);

            getStage().addActor(bgHearts.get(i));
            getStage().addActor(hearts.get(i));
        }

        life = hearts.size;

    }

    public void verificaGameOver(){
        if (life == 0){
            isGameOver = true;
            goToNextSceneFadding(bgGame, new GameOver(getGame()));

        }

    }

    public void acertouAudio(){
        Assets.positivo.play(0.2f);

    }

    public void erroAudio(){
        Assets.erro.play(0.2f);

    }

    public void gameWinContinue(){
        isGameOver = true;
        goToNextSceneFadding(bgGame,new GameWin(getGame()));




    }

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
}
