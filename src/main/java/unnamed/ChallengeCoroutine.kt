/*
 * Runs one of two challenge actions on the given ChallengeShareHandler, chosen by label: 0 cancels
 * the current challenge if there is one, and any other label starts the selected challenge type,
 * clears notifications, schedules reminders and navigates to the challenge-started destination.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType

internal class ChallengeCoroutine(private val label: Int, private val result: ChallengeShareHandler) :
    suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        val cfg: ChallengeShareHandler = result
        when (label) {
            0 -> {
                val update: Challenge? = cfg.currentChallenge.value
                // With no current challenge, label 0 does nothing.
                if (update != null) {
                    val driver: ChallengeManager = cfg.driver
                    driver.cancelChallenge(update)
                }
            }
            else -> {
                val driver: ChallengeManager = cfg.driver
                // A selected type is required: a null value throws here, before anything is
                // started or cleared.
                val type = cfg.selectedChallengeType.value!! as ChallengeType
                driver.startChallenge(type)
                cfg.notifier.cancelAll()
                cfg.reminders.scheduleNotifications()
                cfg.navigator.navigate(cfg.directions.challengeStarted())
            }
        }
    }
}
