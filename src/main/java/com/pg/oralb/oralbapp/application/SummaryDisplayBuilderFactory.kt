/*
 * Returns a new SummaryDisplayBuilder given Koin's registered Android context; nothing else is
 * resolved from the scope and the definition parameters are ignored.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.SummaryDisplayBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SummaryDisplayBuilderFactory : Function2<Scope, ParametersHolder, SummaryDisplayBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SummaryDisplayBuilder {
        return SummaryDisplayBuilder(
            context = scope.androidContext()
        )
    }
}
