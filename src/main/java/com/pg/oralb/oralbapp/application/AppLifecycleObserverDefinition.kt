package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.BackgroundDeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppLifecycleObserverDefinition : Function2<Scope, ParametersHolder, AppLifecycleObserver> {
    /**
     * Builds a new observer on each call from the OralBPreferences, DeviceInteractor,
     * BackgroundDeviceInteractor and FeatureFlagsAndValues found in the given scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppLifecycleObserver(
        oralBPreferences = scope.get<OralBPreferences>(),
        deviceInteractor = scope.get<DeviceInteractor>(),
        backgroundDeviceInteractor = scope.get<BackgroundDeviceInteractor>(),
        featureFlags = scope.get<FeatureFlagsAndValues>()
    )
}
