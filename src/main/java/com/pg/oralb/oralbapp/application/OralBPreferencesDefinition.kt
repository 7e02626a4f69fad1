/*
 * Creates OralBPreferences on top of a SharedPreferences instance resolved from Koin, plus the
 * Android context. A SharedPreferences definition must therefore exist in the scope.
 */
package com.pg.oralb.oralbapp.application

import android.content.SharedPreferences
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OralBPreferencesDefinition :
    Function2<Scope, ParametersHolder, OralBPreferences> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        OralBPreferences(
            scope.get<SharedPreferences>(),
            scope.androidContext()
        )
}
