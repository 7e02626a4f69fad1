/*
 * Creates a TestBluetoothViewModel whose only dependency, interactor, is resolved from the Koin
 * scope by its parameter type; the companion instance is the shared, stateless definition.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TestBluetoothViewModelDefinition : Function2<Scope, ParametersHolder, TestBluetoothViewModel> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): TestBluetoothViewModel =
        TestBluetoothViewModel(
            interactor = scope.get()
        )

    companion object {
        val instance = TestBluetoothViewModelDefinition()
    }
}
