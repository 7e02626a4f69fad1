/*
 * Builds a ForgotPasswordViewModel for Koin, pulling authentication, analytics, preferences and
 * device access from the scope in one call.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ForgotPasswordViewModelDefinition: Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ForgotPasswordViewModel {
    // Lookups run in argument order, from AuthInteractor through DeviceInteractor. If any type has
    // no unqualified binding, get throws before the view model is constructed.
    return ForgotPasswordViewModel(scope.get<AuthInteractor>(qualifier = null, parameters = null),
        scope.get<AnalyticsService>(qualifier = null, parameters = null),
        scope.get<OralBPreferences>(qualifier = null, parameters = null),
        scope.get<DeviceInteractor>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: ForgotPasswordViewModelDefinition = ForgotPasswordViewModelDefinition()
  }
}
