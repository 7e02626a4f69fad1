/*
 * Creates a BrushHeadEventDataMediator from the preferences and sessionsDatabaseWrapper held in
 * the Koin scope; if either type has no definition, scope.get() throws and the build fails.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BrushHeadEventDataMediatorDefinition: Function2<Scope, ParametersHolder, BrushHeadEventDataMediator> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BrushHeadEventDataMediator {
        return BrushHeadEventDataMediator(
            oralBPreferences = scope.get(),
            sessionsDatabaseWrapper = scope.get()
        )
    }

    companion object {
        val instance = BrushHeadEventDataMediatorDefinition()
    }
}
