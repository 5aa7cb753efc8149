package com.ixlera.wondering.component;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Holds the play screen's stage.
 */
public class GameComponent {

    private Stage stage;

    public GameComponent(Stage stage) {
        this.stage = stage;
    }

}
