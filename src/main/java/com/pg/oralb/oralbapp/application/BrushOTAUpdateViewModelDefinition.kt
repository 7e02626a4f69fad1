/*
 * Builds a BrushOTAUpdateViewModel for Koin, resolving its device, OTA update and preference
 * dependencies from the scope on each call.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BrushOTAUpdateViewModelDefinition: Function2<Scope, ParametersHolder, BrushOTAUpdateViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BrushOTAUpdateViewModel {
    // Arguments are evaluated left to right, so DeviceInteractor is resolved first. Every lookup
    // uses the unqualified binding and ignores the passed parameters.
    return BrushOTAUpdateViewModel(scope.get<DeviceInteractor>(qualifier = null, parameters = null),
        scope.get<OTAUpdateInteractor>(qualifier = null, parameters = null),
        scope.get<OralBPreferences>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: BrushOTAUpdateViewModelDefinition = BrushOTAUpdateViewModelDefinition()
  }
}
