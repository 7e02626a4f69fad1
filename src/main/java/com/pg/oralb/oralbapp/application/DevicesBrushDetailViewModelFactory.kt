/*
 * Creates a DevicesBrushDetailViewModel from five scope lookups, each resolved by the type written
 * on its local variable, then passes them straight to the constructor. If any of those types has
 * no Koin definition, the lookup throws and no view model is made.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailViewModel
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DevicesBrushDetailViewModelFactory : Function2<Scope, ParametersHolder, DevicesBrushDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicesBrushDetailViewModel {

        val oralBPreferences: OralBPreferences = scope.get()
        val deviceInteractor: DeviceInteractor = scope.get()
        val analyticsService: AnalyticsService = scope.get()
        val otaUpdateInteractor: OTAUpdateInteractor = scope.get()
        val coachingLogicBuilder: CoachingLogicBuilder = scope.get()

        // Preferences lead the argument list, and the order must track the constructor rather than
        // the lookups.
        return DevicesBrushDetailViewModel(oralBPreferences, deviceInteractor, analyticsService, otaUpdateInteractor, coachingLogicBuilder)
    }

}
