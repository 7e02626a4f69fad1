package com.pg.oralb.oralbapp.application

import codes.alchemy.awskit.iot.IotInteractor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for IotInteractor. Injection parameters are ignored.
 */
internal object IotInteractorDefinition: (Scope, ParametersHolder) -> IotInteractor {
    /**
     * Provided definition of [IotInteractor]
     *
     * Injects required dependencies into [IotInteractor].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [IotInteractor] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IotInteractor {
        // The Android context is the only dependency. It must be supplied when Koin starts, or
        // androidContext() throws.
        return  IotInteractor(
            context = scope.androidContext()
        )
    }
}
