package com.ixlera.perguntando;

import com.badlogic.gdx.Gdx;
import com.ixlera.wondering.ActionResolver;

/**
 * Stands in for Google Play Games Services, which the desktop does not reach: it logs what the
 * game asks of it, and login marks it signed in.
 */
public class PlayGamesStandIn implements ActionResolver {

    private static final String LOG = PlayGamesStandIn.class.getSimpleName();

    private boolean signedIn;

    @Override
    public boolean getSignedInGPGS() {
        return signedIn;
    }

    @Override
    public void loginGPGS() {
        Gdx.app.log(LOG, "loginGPGS");
        signedIn = true;
    }

    @Override
    public void submitScoreGPGS(int score) {
        Gdx.app.log(LOG, "submitScoreGPGS " + score);
    }

    @Override
    public void getLeaderboardGPGS() {
        Gdx.app.log(LOG, "getLeaderboardGPGS");
    }

    @Override
    public void getAchievementsGPGS() {
        Gdx.app.log(LOG, "getAchievementsGPGS");
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        Gdx.app.log(LOG, "unlockAchievementGPGS " + achievementId);
    }

    @Override
    public boolean isClienteConectado() {
        return signedIn;
    }

}
