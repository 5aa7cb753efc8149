/*
 * Stretches the splash picture over the whole stage and starts its one-second fade into a new
 * MenuScreen as soon as the screen is shown. No input processor is set, so a touch cannot skip the
 * splash.
 */
package com.ixlera.wondering.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

/**
 * First screen: the splash fades out into the menu. MyGdxGame.dispose disposes it, not hide.
 */
public class SplashScreen extends AbstractScreen {

    public SplashScreen(MyGdxGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        GameUtil.showLog(getClassName(),"Show Screen");

        Image splash = new Image(Assets.splash);
        splash.setFillParent(true);
        getStage().addActor(splash);

        goToNextSceneFadding(splash, new MenuScreen(getGame()));
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        getStage().act();
        getStage().draw();
    }

}
