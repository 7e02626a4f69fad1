/*
 * Koin definition that produces a SplashViewModel; its six collaborators, including
 * iotPlatformInitializer and locationUtility, are looked up in the scope in argument order, each
 * by its inferred constructor parameter type.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.splash.SplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): SplashViewModel =
        SplashViewModel(
            deviceInteractor = scope.get(),
            userRepository = scope.get(),
            iotPlatformInitializer = scope.get(),
            embraceService = scope.get(),
            userProgressInteractor = scope.get(),
            locationUtility = scope.get()
        )

    companion object {
        val instance = SplashViewModelDefinition()
    }
}
