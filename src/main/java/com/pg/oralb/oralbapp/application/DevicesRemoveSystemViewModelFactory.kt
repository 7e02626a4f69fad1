/*
 * Has the same shape as the connect factory but for DevicesRemoveSystemViewModel: one
 * DeviceInteractor is fetched from the scope by type and passed to the constructor, with nothing
 * taken from parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DevicesRemoveSystemViewModelFactory : Function2<Scope, ParametersHolder, DevicesRemoveSystemViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicesRemoveSystemViewModel {

        val deviceInteractor: DeviceInteractor = scope.get()
        return DevicesRemoveSystemViewModel(deviceInteractor)
    }

}
