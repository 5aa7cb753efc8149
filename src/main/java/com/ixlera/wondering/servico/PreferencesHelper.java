/*
 * Keeps the player's best score in a libGDX Preferences store opened lazily by name. A second
 * store is opened as well, but nothing here reads or writes it.
 */
package com.ixlera.wondering.servico;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferencesHelper {

    private Preferences preferencesScore;

    private Preferences preferencesDB;

    public PreferencesHelper() {
        this.preferencesScore = this.getPreferencesHelperScore();
        this.preferencesDB = this.getPreferencesHelperDB();
    }

    public Preferences getPreferencesHelperScore() {
        if (this.preferencesScore == null)
            this.preferencesScore = Gdx.app.getPreferences("perguntando_score");
        return this.preferencesScore;
    }

    public Preferences getPreferencesHelperDB() {
        if (this.preferencesDB == null)
            this.preferencesDB = Gdx.app.getPreferences("preferencesDB");
        return this.preferencesDB;
    }

    public void saveScore(int score) {
        // Only a higher score is written and flushed. For example, if 12 is stored, saving 9
        // leaves 12 in place.
        if (this.getScore() < score) {
            this.preferencesScore.putInteger("SCORE", score);
            this.preferencesScore.flush();
        }
    }

    public int getScore() {
        // libGDX returns 0 when the key has never been written, so a first save of any positive
        // score is stored.
        return this.preferencesScore.getInteger("SCORE");
    }

}
