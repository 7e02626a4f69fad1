/*
 * Picks the challenge update trigger from the session's pairing mode and passes it to the syncer:
 * offline sessions sync as handle sessions, and every other mode syncs as IoT sessions.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager

class ChallengeSyncCoroutine(
    private val syncer: ChallengeSyncer
) {

    suspend operator fun invoke(session: SessionState) {

        when (session.pairingMode) {

            PairingMode.OFFLINE -> {
                syncer.sync(
                    ChallengeManager.ChallengeUpdateTrigger.HANDLE_SESSION_SYNC
                )
            }

            else -> {
                syncer.sync(
                    ChallengeManager.ChallengeUpdateTrigger.IOT_SESSION_SYNC
                )
            }
        }
    }
}
