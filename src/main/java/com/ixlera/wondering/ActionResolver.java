/*
 * Declares the calls the game makes to a platform layer for sign-in, score submission, leaderboard
 * and achievement screens.
 */
package com.ixlera.wondering;

public interface ActionResolver {
    boolean getSignedInGPGS();
    void loginGPGS();
    void submitScoreGPGS(int score);
    void getLeaderboardGPGS();
    void getAchievementsGPGS();
    void unlockAchievementGPGS(String achievementId);
    boolean isClienteConectado();

}
