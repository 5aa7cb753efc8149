/*
 * Shows the menu background with a play button in a table that fills the stage, pushed down by
 * GameUtil.GAME_MIDDLE_Y. The button reacts on touch down, not on release: it fades the background
 * for a second and then switches to a new GameScreen. hide disposes the screen, so each return to
 * the menu needs a new MenuScreen.
 */
package com.ixlera.wondering.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

/**
 * Menu: the play button starts a new game.
 */
public class MenuScreen extends AbstractScreen {

    public MenuScreen(MyGdxGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        GameUtil.showLog(getClassName(),"Show Screen");
        // The stage must take input here, or the button's listener never receives a touch.
        Gdx.input.setInputProcessor(getStage());

        final Image background = new Image(Assets.bg_menu);
        getStage().addActor(background);

        ImageButton startButton= new ImageButton(getSkin().getDrawable("play"),
                getSkin().getDrawable("playdown"));
        startButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameUtil.log("Touch Button");
                goToNextSceneFadding(background,new GameScreen(getGame()));
                return true;
            }
        });

        getTable().setFillParent(true);
        getStage().addActor(getTable());
        getTable().add(startButton).padTop(GameUtil.GAME_MIDDLE_Y);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        getStage().act();
        getStage().draw();
    }

    @Override
    public void hide() {
        super.hide();
        // Disposed on hide, so this instance is not reused.
        dispose();
    }

}
