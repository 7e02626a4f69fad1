/*
 * Supplies a HistoryViewModel to Koin by pulling its progress, device, platform and string
 * dependencies out of the scope; the ParametersHolder argument exists only to fit the Function2
 * signature.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.home.HistoryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HistoryViewModelDefinition : Function2<Scope, ParametersHolder, HistoryViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): HistoryViewModel =
        HistoryViewModel(
            userProgressInteractor = scope.get(),
            deviceInteractor = scope.get(),
            platformService = scope.get(),
            stringConstants = scope.get()
        )

    companion object {
        val instance = HistoryViewModelDefinition()
    }
}
