/*
 * Builds an AppFeaturesViewModel for Koin by resolving its single deviceInteractor dependency from
 * the scope, using the constructor parameter's type; the parameters holder is ignored.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppFeaturesViewModelDefinition : Function2<Scope, ParametersHolder, AppFeaturesViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): AppFeaturesViewModel =
        AppFeaturesViewModel(
            deviceInteractor = scope.get()
        )

    companion object {
        val instance = AppFeaturesViewModelDefinition()
    }
}
