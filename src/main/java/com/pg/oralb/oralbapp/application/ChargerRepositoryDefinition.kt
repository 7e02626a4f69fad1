/*
 * Resolves OralBPreferences from the Koin scope and hands it to a new ChargerRepository; the
 * parameters holder goes unused.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChargerRepositoryDefinition :
    Function2<Scope, ParametersHolder, ChargerRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        ChargerRepository(scope.get<OralBPreferences>())
}
