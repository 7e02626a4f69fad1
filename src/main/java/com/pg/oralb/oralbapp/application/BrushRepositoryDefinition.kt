/*
 * Resolves OralBPreferences from the Koin scope and wraps it in a new BrushRepository; the call
 * parameters are never read.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrushRepositoryDefinition :
    Function2<Scope, ParametersHolder, BrushRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        BrushRepository(scope.get<OralBPreferences>())
}
