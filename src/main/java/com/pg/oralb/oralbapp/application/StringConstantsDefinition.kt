/*
 * Creates StringConstants from the Android context and OralBPreferences resolved in the same
 * scope. Passed parameters are ignored, so every resolution depends only on scope contents.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringConstantsDefinition :
    Function2<Scope, ParametersHolder, StringConstants> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        StringConstants(
            scope.androidContext(),
            scope.get<OralBPreferences>()
        )
}
