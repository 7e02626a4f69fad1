/*
 * Supplies DevicesConnectViewModel with its single dependency, the DeviceInteractor looked up in
 * the scope; the Koin parameters are not consulted, so callers cannot pass the interactor in.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DevicesConnectViewModelFactory : Function2<Scope, ParametersHolder, DevicesConnectViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicesConnectViewModel {

        val deviceInteractor: DeviceInteractor = scope.get()
        return DevicesConnectViewModel(deviceInteractor)
    }

}
