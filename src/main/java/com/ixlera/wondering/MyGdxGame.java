/*
 * Entry point of the libGDX game: create loads the shared Assets and then shows a SplashScreen,
 * and dispose releases the assets and that screen. The ActionResolver passed in by the platform is
 * kept here so screens can reach it through getActionResolver.
 */
package com.ixlera.wondering;

import com.badlogic.gdx.Game;
import com.ixlera.wondering.screen.AbstractScreen;
import com.ixlera.wondering.screen.SplashScreen;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

public class MyGdxGame extends Game {

    public static final String LOG = MyGdxGame.class.getSimpleName();

    private AbstractScreen abstractScreen;
    private ActionResolver actionResolver;


    public MyGdxGame(ActionResolver actionResolver) {
        this.actionResolver= actionResolver;
    }

    /**
     * Leaves actionResolver null, so any screen calling getActionResolver gets null until
     * setActionResolver is called.
     */
    public MyGdxGame() {

    }


    @Override
	public void create () {


        GameUtil.showLog(LOG,"Create Game");


        // Assets must be loaded before any screen is built, since screens such as GameOver read
        // them in show.
        Assets.load();
        abstractScreen = new SplashScreen(this);
        setScreen(abstractScreen);
	}

    @Override
    public void dispose() {
        Assets.dispose();
        // Disposes only the screen held in abstractScreen, which is the splash screen unless
        // setAbstractScreen replaced it.
        abstractScreen.dispose();
    }

    public AbstractScreen getAbstractScreen() {
        return abstractScreen;
    }

    public void setAbstractScreen(AbstractScreen abstractScreen) {
        this.abstractScreen = abstractScreen;
    }

    public ActionResolver getActionResolver() {
        return actionResolver;
    }

    public void setActionResolver(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }


}
