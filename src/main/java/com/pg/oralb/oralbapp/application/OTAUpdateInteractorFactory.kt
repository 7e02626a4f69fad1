/*
 * Assembles an OTAUpdateInteractor from five scope-resolved dependencies: device interactor,
 * preferences, OTA utilities, analytics service and Embrace service. Each needs a matching Koin
 * definition, or resolution fails when this runs.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OTAUpdateInteractorFactory : Function2<Scope, ParametersHolder, OTAUpdateInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OTAUpdateInteractor {
        return OTAUpdateInteractor(
            deviceInteractor = scope.get(),
            preferences = scope.get(),
            otaUtils = scope.get(),
            analyticsService = scope.get(),
            embraceService = scope.get(),
        )
    }
}
