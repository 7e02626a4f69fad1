/*
 * Wraps an IotInteractor from the Koin scope in a PlatformEnvironmentInteractor. That single
 * dependency is all it needs, and the parameters holder is ignored.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.awskit.iot.IotInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformEnvironmentInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformEnvironmentInteractorDefinition : Function2<Scope, ParametersHolder, PlatformEnvironmentInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PlatformEnvironmentInteractor(
            scope.get<IotInteractor>()
        )
}
