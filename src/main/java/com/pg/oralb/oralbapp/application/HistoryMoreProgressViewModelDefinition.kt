/*
 * Builds a HistoryMoreProgressViewModel for Koin, first resolving device, progress and string
 * dependencies into locals and then passing them to the constructor.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HistoryMoreProgressViewModelDefinition: Function2<Scope, ParametersHolder, HistoryMoreProgressViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryMoreProgressViewModel {
    val deviceInteractor = scope.get<DeviceInteractor>(qualifier = null, parameters = null)
    val userProgressInteractor = scope.get<UserProgressInteractor>(qualifier = null, parameters = null)
    val stringConstants = scope.get<StringConstants>(qualifier = null, parameters = null)
    // Resolution order differs from constructor order: DeviceInteractor is fetched first but
    // passed second, after UserProgressInteractor, so any reordering must keep the constructor
    // positions.
    return HistoryMoreProgressViewModel(userProgressInteractor, deviceInteractor, stringConstants)
  }

  companion object {
    val instance: HistoryMoreProgressViewModelDefinition = HistoryMoreProgressViewModelDefinition()
  }
}
