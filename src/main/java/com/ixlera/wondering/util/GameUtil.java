/*
 * Holds the fixed virtual screen size and its midpoints, plus thin wrappers over the libGDX
 * logger.
 */
package com.ixlera.wondering.util;

import com.badlogic.gdx.Gdx;

public class GameUtil {

    public static int GAME_WIDTH = 320;
    public static int GAME_HEIGHT = 480;
    /**
     * Integer division runs before the conversion to float. 320 / 2 gives exactly 160, but an odd
     * width would drop the half.
     */
    public static float GAME_MIDDLE_X = GAME_WIDTH / 2;
    public static float GAME_MIDDLE_Y = GAME_HEIGHT / 2;

    public static void showLog(String nameClass, String log) {
        Gdx.app.log(nameClass, log);
    }

    public static void log(String string) {
        Gdx.app.log("LOG GAME: ", string);
    }

}
