/*
 * Wraps a DataInteractorWrapper from the Koin scope in a PlatformUserInteractor. That is its only
 * dependency, and the call parameters go unused.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.network.platform.PlatformUserInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformUserInteractorDefinition : Function2<Scope, ParametersHolder, PlatformUserInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PlatformUserInteractor(
            scope.get<DataInteractorWrapper>()
        )
}
