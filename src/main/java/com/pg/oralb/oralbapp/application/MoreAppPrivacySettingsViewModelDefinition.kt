/*
 * Builds a MoreAppPrivacySettingsViewModel for Koin from preferences, analytics, the user
 * repository, feature flags and the auth availability use case resolved in the scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreAppPrivacySettingsViewModelDefinition: Function2<Scope, ParametersHolder, MoreAppPrivacySettingsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreAppPrivacySettingsViewModel {
    // Arguments are resolved left to right in constructor order, each by its default unqualified
    // binding. The ParametersHolder is not consulted, and a missing binding makes get throw.
    return MoreAppPrivacySettingsViewModel(scope.get<OralBPreferences>(qualifier = null, parameters = null),
        scope.get<AnalyticsService>(qualifier = null, parameters = null),
        scope.get<UserRepository>(qualifier = null, parameters = null),
        scope.get<FeatureFlagsAndValues>(qualifier = null, parameters = null),
        scope.get<AuthAvailabilityUseCase>(qualifier = null, parameters = null))
  }

  companion object {
    /**
     * Holds no state, so one shared instance serves every resolution.
     */
    val instance: MoreAppPrivacySettingsViewModelDefinition = MoreAppPrivacySettingsViewModelDefinition()
  }
}
