package com.pg.oralb.oralbapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.bodyColorIcon

/**
 * The view model of fragment_benefits_of_stargate: the charger base image in the saved charger's
 * body colour, and the way back from the screen.
 */
class BenefitsOfStargateViewModel(deviceInteractor: DeviceInteractor) : BaseViewModel() {

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /** Drawable of the charger base, white while no charger is saved. */
    val bodyColor: LiveData<Int> = deviceInteractor.chargerData.map { it?.bodyColor.bodyColorIcon }

    fun navigateBack() {
        navigationEvent.value = ViewNavigation.Back
    }

    sealed class ViewNavigation {
        object Back : ViewNavigation()
    }
}
