package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class Modules_viewModelModules_1_95: Function2<Scope, ParametersHolder, PermissionViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): PermissionViewModel {
    // Four unqualified lookups are evaluated left to right. The first missing definition makes
    // Scope.get throw, so the view model is never built with partial dependencies.
    return PermissionViewModel(p1.get<DeviceInteractor>(qualifier = null, parameters = null),
        p1.get<OralBPreferences>(qualifier = null, parameters = null),
        p1.get<UserRepository>(qualifier = null, parameters = null),
        p1.get<AuthAvailabilityUseCase>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: Modules_viewModelModules_1_95 = Modules_viewModelModules_1_95()
  }
}
