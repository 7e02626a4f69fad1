/*
 * Builds a QuickGuideViewModel for Koin from five dependencies fetched with scope.get(), including
 * quickGuidePageBuilder and authAvailabilityUseCase; if any type cannot be resolved, Koin throws
 * before the view model is created.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QuickGuideViewModelDefinition : Function2<Scope, ParametersHolder, QuickGuideViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): QuickGuideViewModel =
        QuickGuideViewModel(
            deviceInteractor = scope.get(),
            userRepository = scope.get(),
            oralBPreferences = scope.get(),
            quickGuidePageBuilder = scope.get(),
            authAvailabilityUseCase = scope.get()
        )

    companion object {
        val instance = QuickGuideViewModelDefinition()
    }
}
