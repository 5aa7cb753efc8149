/*
 * End-of-game screen that GameScreen switches to when the lives run out. It shows a background, a
 * play button that fades to a new GameScreen, a menu button that fades to MenuScreen, a hidden
 * leaderboard button and a Text with the final score.
 */
package com.ixlera.wondering.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.modelactor.Text;
import com.ixlera.wondering.servico.GameService;
import com.ixlera.wondering.servico.PreferencesHelper;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

public class GameOver extends AbstractScreen{

    private Text text;
    ImageButton liderButton;
    private PreferencesHelper preferencesHelper;
    private GameService gameService;

    public GameOver(MyGdxGame game) {
        super(game);
        preferencesHelper = new PreferencesHelper();
        gameService = new GameService();

    }

    @Override
    public void show() {
     super.show();
        GameUtil.showLog(getClassName(),"Show Screen");
        // The stage must receive input for the button listeners below to fire.
        Gdx.input.setInputProcessor(getStage());
        // Must run before new Text(gameService), so that Text takes its game-over drawing branch.
        gameService.setGameOver(true);

        final Image background = new Image(Assets.bg_gameover);
        getStage().addActor(background);

        ImageButton startButton= new ImageButton(getSkin().getDrawable("play"),
                getSkin().getDrawable("playdown"));
        startButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");
                // Fades out with the background and switches to a fresh GameScreen, which loads a
                // new question set and three lives.
                goToNextSceneFadding(background,new GameScreen(getGame()));
                return true;
            }
        });

        liderButton= new ImageButton(getSkin().getDrawable("lider"),
                getSkin().getDrawable("liderdown"));
        liderButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");

                try {

                    // Sends the score stored in preferences, not the one on the Text, and then
                    // opens the leaderboard; an exception in either call falls through to a login
                    // request.
                    getGame().getActionResolver().submitScoreGPGS(preferencesHelper.getScore());

                    getGame().getActionResolver().getLeaderboardGPGS();

                }catch (Exception e){
                    // not signed in: ask for login instead
                    getGame().getActionResolver().loginGPGS();

                }

                return true;
            }
        });

        // Hidden, so it keeps its cell in the table but cannot be touched.
        liderButton.setVisible(false);

        ImageButton menuButton= new ImageButton(getSkin().getDrawable("menu"),
               getSkin().getDrawable("menudown"));
        // Placed by absolute coordinates and added straight to the stage, outside the table.
        menuButton.setX(10);
        menuButton.setY(100);
        menuButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");
                goToNextSceneFadding(background,new MenuScreen(getGame()));
                return true;
            }
        });
        getStage().addActor(menuButton);

        text = new Text(gameService);
        getStage().addActor(text);

        // The table fills the stage; the leaderboard cell is padded down from the top, and the
        // start button sits 50 px below it on the next row.
        getTable().setFillParent(true);
        getStage().addActor(getTable());
        getTable().add(liderButton).padTop(GameUtil.GAME_MIDDLE_Y-100);
        getTable().add().row();
        getTable().add(startButton).padTop(50);
        getTable().add().row();





    }

    @Override
    public void render(float delta) {
        super.render(delta);
        getStage().act();
        getStage().draw();
        update(delta);
        getStage().getBatch().begin();
        getStage().getBatch().end();
    }

    private void update(float delta){

    }





    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void hide() {
        super.hide();
        // Disposing on hide frees the stage when the game switches screens, so this instance must
        // not be shown again.
        dispose();
    }
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }


}
