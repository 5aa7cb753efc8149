/*
 * End screen shown after the last question is answered: a background, a Text with the final score,
 * and one menu button that fades to a fresh MenuScreen.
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

public class GameWin extends AbstractScreen{

    private Text text;
    private PreferencesHelper preferencesHelper;
    private GameService gameService;

    public GameWin(MyGdxGame game) {
        super(game);
        preferencesHelper = new PreferencesHelper();
        gameService = new GameService();

    }

    @Override
    public void show() {
     super.show();
        GameUtil.showLog(getClassName(),"Show Screen");
        // Routes touches to this stage so the menu button responds.
        Gdx.input.setInputProcessor(getStage());
        // Set before building the Text, so it draws the large centred score rather than the
        // in-round counter and question.
        gameService.setGameOver(true);

        final Image background = new Image(Assets.bg_gamewin);
        getStage().addActor(background);

        ImageButton menuButton= new ImageButton(getSkin().getDrawable("menu"), getSkin().getDrawable("menudown"));
                menuButton.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");
                // Builds a new MenuScreen each time, since hide disposes this screen.
                goToNextSceneFadding(background,new MenuScreen(getGame()));
                return true;
            }
        });


        text = new Text(gameService);
        getStage().addActor(text);

        // Only the menu button is in the table, pushed down GAME_MIDDLE_Y + 70 from the top edge.
        getTable().setFillParent(true);
        getStage().addActor(getTable());

        getTable().add(menuButton).padTop(GameUtil.GAME_MIDDLE_Y+70);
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
        // Disposing here frees the stage when the game switches away, so each GameWin is used once
        // and then replaced by a new one.
        dispose();
    }
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }


}
