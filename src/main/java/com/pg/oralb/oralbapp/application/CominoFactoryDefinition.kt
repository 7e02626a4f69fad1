/*
 * Supplies the CominoFactory type by building a CominoManager, so callers asking for the interface
 * receive this implementation.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.comino.CominoManager
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CominoFactoryDefinition : Function2<Scope, ParametersHolder, CominoFactory> {
    /**
     * OralBPreferences and DeviceInteractor must already be resolvable in the scope; the inferred
     * CominoManager return type has to be a CominoFactory subtype.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CominoManager(
            scope.get<OralBPreferences>(),
            scope.get<DeviceInteractor>()
        )
}
