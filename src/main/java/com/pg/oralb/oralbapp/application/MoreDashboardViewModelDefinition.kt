/*
 * Builds a MoreDashboardViewModel for Koin from the device interactor, user progress interactor
 * and CominoFactory bound in the calling scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.more.MoreDashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreDashboardViewModelDefinition: Function2<Scope, ParametersHolder, MoreDashboardViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreDashboardViewModel {
    // Lookups happen in argument order with null qualifiers, so each type must have an unqualified
    // binding visible from this scope or get throws.
    return MoreDashboardViewModel(scope.get<DeviceInteractor>(qualifier = null, parameters = null),
        scope.get<UserProgressInteractor>(qualifier = null, parameters = null),
        scope.get<CominoFactory>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: MoreDashboardViewModelDefinition = MoreDashboardViewModelDefinition()
  }
}
