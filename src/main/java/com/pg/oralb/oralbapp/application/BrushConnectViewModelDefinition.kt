/*
 * Koin definition that constructs a BrushConnectViewModel by resolving all seven constructor
 * dependencies from the given scope, with each lookup type inferred from its matching parameter;
 * call-time parameters are never read.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BrushConnectViewModelDefinition : Function2<Scope, ParametersHolder, BrushConnectViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): BrushConnectViewModel =
        BrushConnectViewModel(
            deviceInteractor = scope.get(),
            userRepository = scope.get(),
            cominoManager = scope.get(),
            oralBPreferences = scope.get(),
            embraceService = scope.get(),
            userProgressInteractor = scope.get(),
            authAvailabilityUseCase = scope.get()
        )

    companion object {
        // The definition holds no state, so this one instance can serve every resolution.
        val instance = BrushConnectViewModelDefinition()
    }
}
