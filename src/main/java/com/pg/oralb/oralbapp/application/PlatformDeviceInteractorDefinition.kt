/*
 * Wires PlatformDeviceInteractor from the platform service, DeviceInteractor, environment
 * interactor and analytics service, all taken from the scope, and ignores the parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.platform.PlatformDeviceInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformEnvironmentInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlatformDeviceInteractorDefinition : Function2<Scope, ParametersHolder, PlatformDeviceInteractor> {
    /**
     * If DeviceInteractor comes from DeviceInteractorDefinition, resolving it here also pulls in
     * its repositories, SDK clients and TelephonyManager.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PlatformDeviceInteractor(
            scope.get<PlatformService>(),
            scope.get<DeviceInteractor>(),
            scope.get<PlatformEnvironmentInteractor>(),
            scope.get<AnalyticsService>()
        )
}
