/*
 * Looks up challenge information for a challenge type and builds a share link from it.
 * getChallengeInformation stores both the requested type and the returned information in two
 * wrapped holders. buildShareUri later reads the stored information back, so the link reflects
 * whichever challenge was looked up last. It combines the profile's share URL, the tracker's
 * billable flag and survey details loaded on another dispatcher, then records the resulting link
 * with the tracker.
 */
package unnamed

import android.net.Uri
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import kotlinx.coroutines.withContext

internal class ChallengeShareHandler : AbstractMap2() {

    lateinit var challengeManager: ChallengeManager

    lateinit var userManagementInteractor: UserManagementInteractor

    lateinit var notifier: ChallengeNotificationScheduler

    lateinit var canceller: ChallengeNotificationCanceller

    lateinit var challengeStateRepository: ChallengeStateRepository

    lateinit var challengeHistoryRepository: ChallengeHistoryRepository

    lateinit var challengeUriTracker: ChallengeUriTracker

    lateinit var configProvider: TypeResolver

    lateinit var userProfileRepository: UserProfileRepository

    lateinit var localizedDateFormatter: LocalizedDateFormatter

    lateinit var brushAnalytics: BrushAnalytics

    lateinit var navigator: Navigator

    lateinit var flowSource: FlowSource

    lateinit var wrappedA: WrappedObject

    lateinit var wrappedB: WrappedObject

    lateinit var wrappedC: WrappedObject

    lateinit var reminderTimerA: ReminderTimer

    lateinit var reminderTimerB: ReminderTimer

    lateinit var reminderTimerC: ReminderTimer

    lateinit var reminderTimerD: ReminderTimer

    lateinit var mergedSourcePipe: MergedSourcePipe

    lateinit var reminderTimerE: ReminderTimer

    lateinit var changeDispatcher: ChangeDispatcher

    lateinit var handlerJob: HandlerJob

    fun getChallengeInformation(args: ChallengeType): ChallengeInformation {
        wrappedA.setValue(args)
        val challengeInformation = challengeManager.getChallengeInformation(args)
        // buildShareUri reads this holder; until it is set, the survey type falls back to the
        // thirty-day challenge.
        wrappedB.setValue(challengeInformation)
        return challengeInformation
    }

    suspend fun buildShareUri(): Uri? {
        val tracker = challengeUriTracker
        val shareUrl = (userProfileRepository as UserProfileRepositoryImpl).getProfile().getShareUrl()
        // A profile without a share URL yields no link, and no survey work is done.
        if (shareUrl == null) return null
        // The cast requires the billable value to be a non-null Boolean.
        val isBillable = tracker.state.billable.getValue() as Boolean
        val ciData = wrappedB.getValue() as ChallengeInformation?
        val type = ciData?.getSurveyType() ?: SurveyType.ThirtyDayChallenge
        // Survey details load on DefaultValues.dispatcher, and the coroutine resumes on the
        // caller's context afterwards.
        val squishId = withContext(DefaultValues.dispatcher) {
            tracker.loadSurveyDetails(type)
        }
        val uri = buildUriWithParams(squishId, shareUrl, isBillable)
        tracker.recordEvent(uri)
        return uri
    }
}
