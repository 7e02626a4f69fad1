/*
 * Builds a PermissionViewModel for Koin from device access, preferences, the user repository and
 * the auth availability use case resolved in the scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PermissionViewModelDefinition: Function2<Scope, ParametersHolder, PermissionViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PermissionViewModel {
    // Each of the four lookups runs left to right with a null qualifier and no parameters. The
    // first missing binding aborts construction by throwing from get.
    return PermissionViewModel(scope.get<DeviceInteractor>(qualifier = null, parameters = null),
        scope.get<OralBPreferences>(qualifier = null, parameters = null),
        scope.get<UserRepository>(qualifier = null, parameters = null),
        scope.get<AuthAvailabilityUseCase>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: PermissionViewModelDefinition = PermissionViewModelDefinition()
  }
}
