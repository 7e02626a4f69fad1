/*
 * Creates MoreOTAUpdateViewModel from the device interactor, the OTA update interactor,
 * preferences and a LocationUtility, all looked up in the scope. The same OTAUpdateInteractor type
 * also feeds DevicesBrushDetailViewModel, so one Koin definition serves both screens.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreOTAUpdateViewModelFactory : Function2<Scope, ParametersHolder, MoreOTAUpdateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreOTAUpdateViewModel {

        val deviceInteractor: DeviceInteractor = scope.get()
        // Typed as OTAUpdateInteractor so Koin resolves that definition.
        val otaUpdateInteractor: OTAUpdateInteractor = scope.get()
        val preferences: OralBPreferences = scope.get()
        // LocationUtility is the only dependency among these factories that is imported from the
        // app's root package rather than a subpackage.
        val locationUtility: LocationUtility = scope.get()
        return MoreOTAUpdateViewModel(deviceInteractor, otaUpdateInteractor, preferences, locationUtility)
    }

}
