package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.more.MoreDashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class Modules_viewModelModules_1_93: Function2<Scope, ParametersHolder, MoreDashboardViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): MoreDashboardViewModel {
    // Each dependency is fetched by type without a qualifier. If several CominoFactory definitions
    // exist, only the unqualified one is used here.
    return MoreDashboardViewModel(p1.get<DeviceInteractor>(qualifier = null, parameters = null),
        p1.get<UserProgressInteractor>(qualifier = null, parameters = null),
        p1.get<CominoFactory>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: Modules_viewModelModules_1_93 = Modules_viewModelModules_1_93()
  }
}
