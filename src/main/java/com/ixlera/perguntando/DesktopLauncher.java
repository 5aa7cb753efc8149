/*
 * Starts the game on the desktop through the LWJGL backend: a window titled Perguntando, sized to
 * GameUtil's game width and height, running MyGdxGame with a PlayGamesStandIn as its
 * ActionResolver.
 */
package com.ixlera.perguntando;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.util.GameUtil;

public class DesktopLauncher {

    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Perguntando";
        config.width = GameUtil.GAME_WIDTH;
        config.height = GameUtil.GAME_HEIGHT;
        new LwjglApplication(new MyGdxGame(new PlayGamesStandIn()), config);
    }

}
