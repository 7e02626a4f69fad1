/*
 * Builds a GenerateBrushingSessionViewModel for Koin from the brush repository, user progress
 * interactor and coaching logic builder bound in the scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GenerateBrushingSessionViewModelDefinition: Function2<Scope, ParametersHolder, GenerateBrushingSessionViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GenerateBrushingSessionViewModel {
    // Each dependency is resolved with a null qualifier, so only the default binding of each type
    // is used, and the incoming ParametersHolder plays no part.
    return GenerateBrushingSessionViewModel(scope.get<BrushRepository>(qualifier = null, parameters = null),
        scope.get<UserProgressInteractor>(qualifier = null, parameters = null),
        scope.get<CoachingLogicBuilder>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: GenerateBrushingSessionViewModelDefinition = GenerateBrushingSessionViewModelDefinition()
  }
}
