/*
 * Wires GenerateBrushingSessionsViewModel, which lives in the ui.test package, to the brush
 * repository, user progress interactor and preferences found in the scope. Each lookup is by type,
 * so each of the three types needs a definition the scope can reach.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GenerateBrushingSessionsViewModelFactory : Function2<Scope, ParametersHolder, GenerateBrushingSessionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenerateBrushingSessionsViewModel {

        val brushRepository: BrushRepository = scope.get()
        val userProgressInteractor: UserProgressInteractor = scope.get()
        val preferences: OralBPreferences = scope.get()

        // Arguments follow the lookup order one to one.
        return GenerateBrushingSessionsViewModel(
            brushRepository,
            userProgressInteractor,
            preferences
        )
    }
}
