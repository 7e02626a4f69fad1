/*
 * Koin definition that returns a new InsightDisplayBuilder on every invocation, needing nothing
 * from the scope or from the passed parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.InsightDisplayBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsightDisplayBuilderFactory : Function2<Scope, ParametersHolder, InsightDisplayBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsightDisplayBuilder {
        return InsightDisplayBuilder()
    }
}
