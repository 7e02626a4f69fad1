/*
 * Builds OTAUtils from the Koin Android context plus analytics, Embrace and location-utility
 * services resolved from the scope by the constructor's declared parameter types; definition
 * parameters are ignored.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.util.OTAUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OTAUtilsFactory : Function2<Scope, ParametersHolder, OTAUtils> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OTAUtils {
        return OTAUtils(
            context = scope.androidContext(),
            analyticsService = scope.get(),
            embraceService = scope.get(),
            locationUtility = scope.get()
        )
    }
}
