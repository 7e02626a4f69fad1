/*
 * Hands Koin the IotPlatform object itself, so every invoke returns that same instance and ignores
 * both the scope and the parameters.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.awskit.config.IotPlatform

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IotPlatformDefinition : Function2<Scope, ParametersHolder, IotPlatform> {

    override fun invoke(scope: Scope, parameter: ParametersHolder): IotPlatform {
        return IotPlatform
    }

    companion object {
        val instance = IotPlatformDefinition()
    }
}
