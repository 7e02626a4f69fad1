/*
 * Resolves OralBPreferences from the Koin scope and wraps it in a new JourneyRepository; the call
 * parameters are not used.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyRepositoryDefinition :
    Function2<Scope, ParametersHolder, JourneyRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        JourneyRepository(scope.get<OralBPreferences>())
}
