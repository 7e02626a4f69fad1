/*
 * Reacts to OTA info fetched for a charger. Errors are only logged and loading is ignored. When a
 * firmware update is available, it sets the charger's auto-update timeslot.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.data.model.ApiStargateV3OTAInfo
import com.pg.oralb.oralbapp.util.TimeConstants
import java.util.Calendar
import timber.log.Timber

private class OtaInfoHandler(
    private val charger: Charger,
    private val interactor: DeviceInteractor,
) : (ApiStargateV3OTAInfo) -> Unit {

    fun handleOtaInfo(info: ApiStargateV3OTAInfo) {
        when (info) {
            is ApiStargateV3OTAInfo.Error -> {
                Timber.d("Stargate OTA Info Error: ${info.message}")
            }
            // Loading is an interim state, so nothing is done until a result or an error arrives.
            ApiStargateV3OTAInfo.Loading -> {}
            is ApiStargateV3OTAInfo.Result -> {
                if (info.otaInfo.isUpdateAvailable(charger.softwareVersion)) {
                    // The timeslot comes from the current time's quarter-hour index and is then
                    // narrowed to a Byte.
                    val timeslot = TimeConstants.quarterHourIndex(Calendar.getInstance().timeInMillis)
                    val autoUpdateTime = ChargerAutoUpdateTime(timeslot.toByte())
                    Timber.d("NEW FIRMWARE AVAILABLE, setting next timeslot: ${autoUpdateTime.getCoercedTimeslot().toInt()}")
                    // The completion callback is empty, so the success or failure of this write is
                    // never observed or logged.
                    interactor.whiteTooth.setAutoUpdateTimeslot(charger, autoUpdateTime) {}
                } else {
                    Timber.d("FIRMWARE UP TO DATE")
                }
            }
        }
    }

    override fun invoke(info: ApiStargateV3OTAInfo) {
        handleOtaInfo(info)
    }
}
