/*
 * Builds MoreDevViewModel, in the ui.more.devsettings package, with the widest set of dependencies
 * among these factories. Its nine lookups reach preferences, device access, a CominoFactory, the
 * user progress, user and journey repositories, the refill reminder notification manager, feature
 * flags and the challenge manager. All are resolved from the scope by declared type before the
 * constructor runs, so one missing definition fails the whole creation rather than leaving a field
 * unset.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreDevViewModelFactory : Function2<Scope, ParametersHolder, MoreDevViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreDevViewModel {

        val preferences: OralBPreferences = scope.get()
        val deviceInteractor: DeviceInteractor = scope.get()
        val cominoFactory: CominoFactory = scope.get()
        val userProgressRepository: UserProgressRepository = scope.get()
        val userRepository: UserRepository = scope.get()
        val journeyRepository: JourneyRepository = scope.get()
        val refillReminderNotificationManager: RefillReminderNotificationManager = scope.get()
        val featureFlags: FeatureFlagsAndValues = scope.get()
        val challengeManager: ChallengeManager = scope.get()
        // The challenge manager comes before feature flags in the constructor, the reverse of the
        // lookup order above.
        return MoreDevViewModel(
            preferences,
            deviceInteractor,
            cominoFactory,
            userProgressRepository,
            userRepository,
            journeyRepository,
            refillReminderNotificationManager,
            challengeManager,
            featureFlags
        )
    }
}
