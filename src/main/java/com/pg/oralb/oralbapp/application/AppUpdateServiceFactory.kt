/*
 * Builds an AppUpdateService for Koin, resolving the remote config manager and preferences from
 * the scope by their parameter types; the definition parameters go unused.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.network.logging.AppUpdateService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppUpdateServiceFactory : Function2<Scope, ParametersHolder, AppUpdateService>{
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUpdateService {
        return AppUpdateService(
            remoteConfigManager = scope.get(),
            oralBPreferences = scope.get()
        )
    }
}
