/*
 * Gives Koin a definition function that builds an AuthInteractor from four dependencies resolved
 * in the caller's scope. The ParametersHolder is never read.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.awskit.iot.IotInteractor
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthInteractorDefinition : Function2<Scope, ParametersHolder, AuthInteractor> {
    /**
     * If any dependency has no definition in the scope, scope.get throws before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AuthInteractor(
        iotInteractor = scope.get<IotInteractor>(),
        oralBPreferences = scope.get<OralBPreferences>(),
        locationUtility = scope.get<LocationUtility>(),
        crashlyticsInteractor = scope.get<CrashlyticsInteractor>()
    )
}
