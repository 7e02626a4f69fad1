/*
 * Syncs challenges with the APP_START trigger each time run is called.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager

class ChallengeUpdateStartupTask(val challengeManager: ChallengeSyncer) {

    suspend fun run() {
        challengeManager.sync(ChallengeManager.ChallengeUpdateTrigger.APP_START)
    }
}
