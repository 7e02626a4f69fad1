/*
 * Gives Koin a definition function that builds an EmbraceService from OralBPreferences,
 * DeviceInteractor and LocationUtility resolved in the caller's scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmbraceServiceDefinition : Function2<Scope, ParametersHolder, EmbraceService> {
    /**
     * Parameters are ignored. If the lookup for any of the three fails, scope.get throws and no
     * service is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = EmbraceService(
        oralBPreferences = scope.get<OralBPreferences>(),
        deviceInteractor = scope.get<DeviceInteractor>(),
        locationUtility = scope.get<LocationUtility>()
    )
}
