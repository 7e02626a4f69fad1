/*
 * Builds a MoreAccountViewModel for Koin by resolving ten dependencies into named locals and then
 * handing them to the constructor. Because lookup order and argument order differ, adding or
 * removing a dependency means editing both the lookup list and the constructor call.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.SegmentService
import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreAccountViewModelDefinition: Function2<Scope, ParametersHolder, MoreAccountViewModel> {
  /**
   * Any missing unqualified binding makes get throw, so later lookups never run and no view model
   * is returned.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreAccountViewModel {
    // Dependencies are resolved in this order, then passed in constructor order
    val userRepository = scope.get<UserRepository>(qualifier = null, parameters = null)
    val userProgressRepository = scope.get<UserProgressRepository>(qualifier = null, parameters = null)
    val preferences = scope.get<OralBPreferences>(qualifier = null, parameters = null)
    val dataInteractorWrapper = scope.get<DataInteractorWrapper>(qualifier = null, parameters = null)
    val authInteractor = scope.get<AuthInteractor>(qualifier = null, parameters = null)
    val analyticsService = scope.get<AnalyticsService>(qualifier = null, parameters = null)
    val stringConstants = scope.get<StringConstants>(qualifier = null, parameters = null)
    val segmentService = scope.get<SegmentService>(qualifier = null, parameters = null)
    val featureFlags = scope.get<FeatureFlagsAndValues>(qualifier = null, parameters = null)
    val deviceInteractor = scope.get<DeviceInteractor>(qualifier = null, parameters = null)
    // AuthInteractor, resolved fifth, becomes the first argument, and preferences moves from third
    // lookup to sixth argument. stringConstants and segmentService also swap places between lookup
    // and call.
    return MoreAccountViewModel(authInteractor, userRepository, userProgressRepository, dataInteractorWrapper,
        analyticsService, preferences, segmentService, stringConstants, featureFlags, deviceInteractor)
  }

  companion object {
    /**
     * The class has no fields, so the single companion instance serves every resolution.
     */
    val instance: MoreAccountViewModelDefinition = MoreAccountViewModelDefinition()
  }
}
