/*
 * Creates a HomeDisplayBuilder from the Android context registered with Koin and a
 * string-constants object resolved from the scope; Koin throws if no Android context was
 * registered.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.HomeDisplayBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeDisplayBuilderFactory : Function2<Scope, ParametersHolder, HomeDisplayBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeDisplayBuilder {
        return HomeDisplayBuilder(
            context = scope.androidContext(),
            stringConstants = scope.get()
        )
    }
}
