/*
 * Builds a JourneyDisplayBuilder from the Android context that Koin was started with; the scope is
 * used only for that context and the parameters are ignored.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.JourneyDisplayBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyDisplayBuilderFactory : Function2<Scope, ParametersHolder, JourneyDisplayBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyDisplayBuilder {
        return JourneyDisplayBuilder(
            context = scope.androidContext()
        )
    }
}
