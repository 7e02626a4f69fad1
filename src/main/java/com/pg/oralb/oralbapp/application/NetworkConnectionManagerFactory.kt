/*
 * Creates a NetworkConnectionManager from Koin's registered Android context, passed as its
 * application context argument; no other dependencies or definition parameters are read.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.util.NetworkConnectionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkConnectionManagerFactory : Function2<Scope, ParametersHolder, NetworkConnectionManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkConnectionManager {
        return NetworkConnectionManager(
            appContext = scope.androidContext()
        )
    }
}
