/*
 * Gives every screen the pieces it draws with: a stage on a stretch viewport of the game's fixed
 * size, a skin over the shared atlas, and a table for layout. Subclasses call render here to clear
 * the frame before acting and drawing their stage. They leave through goToNextSceneFadding, which
 * fades an actor for one second and then hands the next screen to the game. dispose frees the
 * stage and the skin, but not the atlas.
 */
package com.ixlera.wondering.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixlera.wondering.MyGdxGame;
import com.ixlera.wondering.util.Assets;
import com.ixlera.wondering.util.GameUtil;

/**
 * Base of every screen: a stage on the game's viewport, a skin with the atlas regions and a table.
 */
public abstract class AbstractScreen implements Screen {

    public static final int GAME_VIEWPORT_HEIGHT = GameUtil.GAME_HEIGHT;

    private MyGdxGame game;
    private Stage stage;
    private Skin skin;
    private Table table;

    public AbstractScreen(MyGdxGame game) {
        this.game = game;
        // A StretchViewport scales the fixed game size to fill any window, so the aspect ratio can
        // change instead of leaving bars.
        stage = new Stage(new StretchViewport(GameUtil.GAME_WIDTH, GAME_VIEWPORT_HEIGHT));
        // Only the regions: the atlas is shared by every screen and freed by Assets.dispose.
        skin = new Skin();
        skin.addRegions(Assets.atlas);
        table = new Table();
    }

    /**
     * Fades the actor out, then shows the next screen.
     */
    public void goToNextSceneFadding(Actor actor, final Screen next) {
        // The run action only starts on a stage act after the one that finishes the fade, so
        // setScreen needs at least two acts that cover the full second.
        actor.addAction(Actions.sequence(Actions.fadeOut(1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                getGame().setScreen(next);
            }
        })));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the world origin stays at the bottom-left corner
        // after every resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stage.dispose();
        skin.dispose();
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    public MyGdxGame getGame() {
        return game;
    }

    public Stage getStage() {
        return stage;
    }

    public Skin getSkin() {
        return skin;
    }

    public Table getTable() {
        return table;
    }

}
