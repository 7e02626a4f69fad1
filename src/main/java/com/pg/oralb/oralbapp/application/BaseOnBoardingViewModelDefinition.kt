/*
 * Builds a BaseOnBoardingViewModel for Koin by resolving its single OralBPreferences dependency
 * from the calling scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.onboarding.BaseOnBoardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BaseOnBoardingViewModelDefinition: Function2<Scope, ParametersHolder, BaseOnBoardingViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BaseOnBoardingViewModel {
    // A null qualifier selects the unqualified binding. The ParametersHolder is ignored, and a
    // missing binding makes get throw.
    return BaseOnBoardingViewModel(scope.get<OralBPreferences>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: BaseOnBoardingViewModelDefinition = BaseOnBoardingViewModelDefinition()
  }
}
