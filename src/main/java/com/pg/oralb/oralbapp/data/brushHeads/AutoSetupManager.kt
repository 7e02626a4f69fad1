/*
 * Picks the auto setup flavor that matches the connected brush and forwards each request to it.
 * Every forwarding call reads the brush from DeviceInteractor, maps its device type to an
 * AutoSetupType and asks the factory for the matching implementation. The flavor therefore follows
 * whichever brush is current at call time. When no brush is known, the forwarding calls do nothing
 * and availability is false. The skip and off flags live in OralBPreferences, and this class reads
 * or writes them directly.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Brush.Type.*
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

class AutoSetupManager(
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val autoSetupFactory: AutoSetupFactory
) {
    // Maps the brush's device type to the auto setup flavor it supports
    private fun Brush.getAutoSetupVersionByGaiaDeviceType(): AutoSetupType {
        // This when expression has no else branch, so it must cover every device type; a new
        // Brush.Type constant has to be placed in one of these groups before the code compiles.
        return when (deviceType) {
            UNKNOWN, Brush.Type.EXPERIMENTAL, D36_EXPERIMENTAL, D36_X_MODE, D36_6_MODE, D36_5_MODE, D601_1_MODE, D601_X_MODE, D601_5_MODE, D601_4_MODE, D601_3A_MODE, D601_2A_MODE, D601_2B_MODE, D601_3B_MODE, D21_EXPERIMENTAL, D21_X_MODE, D21_4_MODE, D21_3_MODE, D21_3_MODE_WHITENING, D21_2A_MODE, D21_2B_MODE, D21_1_MODE, D700_5_MODE, D700_4_MODE, D700_6_MODE, D706_X_MODE, D706_6_MODE, D706_5_MODE, D701_X_MODE, D701_6_MODE, D701_5_MODE -> AutoSetupType.BASEOR
            SONOS_X_MODE, SONOS, SONOS_BIG_TI, SONOS_G4, SONOS_G5, HCB_G5 -> AutoSetupType.IO
            HCB_EPLATFORM, SONOS_EPLATFORM -> AutoSetupType.EPLATFORM
        }
    }

    /**
     * With no brush, the mapping is null, falls to else and returns null; callers use ?. on the
     * result, so each forwarding method then does nothing.
     */
    fun getCurrentAutoSetup(): AutoSetup? =
        when (deviceInteractor.brushLiveData.value?.getAutoSetupVersionByGaiaDeviceType()) {
            AutoSetupType.BASEOR -> autoSetupFactory.createBaseORAutoSetup()
            AutoSetupType.IO -> autoSetupFactory.createIOAutoSetup()
            AutoSetupType.EPLATFORM -> autoSetupFactory.createEPlatformAutoSetup()
            else -> null
        }

    fun isAutoSetupOff(): Boolean = oralBPreferences.isAutoSetupOff()

    fun notifyAutoSetupStarted() {
        getCurrentAutoSetup()?.logAutoSetupStarted()
    }

    fun disableAutoSetup(keepItOff: Boolean = false) {
        getCurrentAutoSetup()?.logBrushHeadAutoSetupDisabled(keepItOff)
    }

    fun completeAutoSetup() {
        getCurrentAutoSetup()?.completeAutoSetup()
    }

    fun clearAutoSetupSkip() {
        // Writes false only when the skip flag has no value yet, so a skip already stored as true
        // or false is left untouched.
        if (oralBPreferences.autoSetupSkipLiveData.value == null) {
            oralBPreferences.setAutoSetupSkipped(false)
        }
    }

    fun markAutoSetupSkipped() {
        oralBPreferences.setAutoSetupSkipped(true)
    }

    suspend fun scheduleAutoSetupReminder() {
        getCurrentAutoSetup()?.scheduleAutoSetupReminder()
    }

    fun startAutoSetup() {
        getCurrentAutoSetup()?.startAutoSetup()
    }

    /**
     * The off preference and a missing brush both return false before any implementation is
     * requested; a null implementation also gives false.
     */
    fun isAutoSetupAvailable(): Boolean =
        if (isAutoSetupOff() || deviceInteractor.brushLiveData.value == null) {
            false
        } else {
            getCurrentAutoSetup()?.isAutoSetupAvailable() ?: false
        }
}
