/*
 * Creates a SessionSummaryDisplayBuilder whose insight builder and string constants come from the
 * Koin scope, so it uses whatever InsightDisplayBuilder binding the container provides rather than
 * constructing its own.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.SessionSummaryDisplayBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionSummaryDisplayBuilderFactory : Function2<Scope, ParametersHolder, SessionSummaryDisplayBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionSummaryDisplayBuilder {
        return SessionSummaryDisplayBuilder(
            insightDisplayBuilder = scope.get(),
            stringConstants = scope.get()
        )
    }
}
