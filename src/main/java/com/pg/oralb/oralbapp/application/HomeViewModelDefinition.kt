/*
 * Wires up a HomeViewModel from eight scope-resolved dependencies, each typed by its constructor
 * parameter; nothing is cached here, so each invoke asks the scope again and yields a new view
 * model.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.home.HomeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): HomeViewModel =
        HomeViewModel(
            deviceInteractor = scope.get(),
            userRepository = scope.get(),
            userProgressInteractor = scope.get(),
            journeyRepository = scope.get(),
            coachingLogicBuilder = scope.get(),
            analytics = scope.get(),
            oralBPreferences = scope.get(),
            appUpdateService = scope.get()
        )

    companion object {
        // The definition itself holds no state, so this single instance is reused.
        val instance = HomeViewModelDefinition()
    }
}
