package unnamed

import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor

/**
 * Session tracking of the history screens: the interactor filters the brushing sessions by the
 * brush's display type and the chosen date range; initializeFiltering starts it on this week.
 */
class SessionTrackerService(private val userProgressInteractor: UserProgressInteractor) {
    fun initializeFiltering() {
        userProgressInteractor.showWeek()
    }
}
