/*
 * Builds a BrushingTutorialViewModel for Koin from the UserRepository bound in the calling scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BrushingTutorialViewModelDefinition: Function2<Scope, ParametersHolder, BrushingTutorialViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BrushingTutorialViewModel {
    return BrushingTutorialViewModel(scope.get<UserRepository>(qualifier = null, parameters = null))
  }

  companion object {
    /**
     * The class holds no state, so this single shared instance serves every call to invoke.
     */
    val instance: BrushingTutorialViewModelDefinition = BrushingTutorialViewModelDefinition()
  }
}
