/*
 * Koin factory function for GoalsViewModel. Each named argument is resolved with scope.get(),
 * whose type is inferred from the constructor, and Kotlin evaluates the arguments in the written
 * order, so the lookups happen top to bottom.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.home.GoalsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GoalsViewModelDefinition : Function2<Scope, ParametersHolder, GoalsViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): GoalsViewModel =
        GoalsViewModel(
            journeyRepository = scope.get(),
            deviceInteractor = scope.get(),
            coachingLogicBuilder = scope.get(),
            userProgressRepository = scope.get(),
            featureFlagsAndValues = scope.get(),
            challengeManager = scope.get()
        )

    companion object {
        val instance = GoalsViewModelDefinition()
    }
}
