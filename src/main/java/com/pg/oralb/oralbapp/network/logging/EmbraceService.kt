/*
 * Wraps the Embrace SDK for events, fragments, warnings, errors and session properties, adding
 * handle, connection and country details taken from preferences, the device interactor and the
 * location utility. Session properties are written only when they are missing or differ from what
 * the SDK already holds, so repeated calls add nothing new. OTA events go out at error level when
 * they fail and at info level otherwise. The session summary is only written to the debug log and
 * is not sent to Embrace.
 */
package com.pg.oralb.oralbapp.network.logging

import codes.alchemy.awskit.iot.IotAuthState
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralbplatform.type.SessionType

import android.content.Context

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoTestResult
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString

import io.embrace.android.embracesdk.Embrace

import java.util.Locale

import org.koin.java.KoinJavaComponent

import timber.log.Timber

class EmbraceService(
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val locationUtility: LocationUtility,
) {
    /**
     * Fetched once at construction; several methods below call Embrace.getInstance() again at each
     * use instead.
     */
    private val embrace = Embrace.getInstance()

    fun endEvent(eventName: String, identifier: String? = null, properties: Map<String, Any>? = null) = embrace.endEvent(eventName, identifier, properties)

    fun endFragment(name: String) = embrace.endFragment(name)

    /**
     * Sends no properties and passes false as the final flag, whereas EmbraceTree passes its
     * errorsEnabled field there.
     */
    fun logError(message: String) = embrace.logError(message, null, false)

    fun logWarning(message: String) = embrace.logWarning(message)

    fun logWarningWithDeviceInfo(message: String, optionalProps: Map<String, Any>? = null) {
        // Any of these values may be null; with no saved handle, handleType is null and the
        // firmware string reads "fwnull pvnull".
        val handle =  oralBPreferences.brushLiveData.value
        val props = mutableMapOf<String, Any?>(
            "connectionState" to deviceInteractor.connected.value,
            "bleState" to deviceInteractor.bluetoothTrouble.value,
            "deviceState" to deviceInteractor.deviceStateLive.value,
            "handleType" to handle?.deviceType?.name,
            "firmware" to "fw${handle?.getFirmwareVersionString()} pv${handle?.protocolVersion?.version}"
        )

        // Caller properties are added after the defaults, so a caller key such as "firmware"
        // replaces the computed value.
        optionalProps?.let { props.putAll(it) }

        Embrace.getInstance().logWarning(
            message, props.toMap(), false
        )
    }

    fun logOtaEvent(status: OTAStatus, error: String? = null) {
        val handle =  oralBPreferences.brushLiveData.value
        val props = mutableMapOf<String, Any?>(
            "handleType" to handle?.deviceType?.name,
            "firmware" to "fw${handle?.getFirmwareVersionString()} pv${handle?.protocolVersion?.version}",
            "country" to locationUtility.getCountryCode(),
            "ota_status" to status.name,
        )

        // ota_error is added only when an error string is supplied.
        error?.let { props["ota_error"] = it }

        // Only FAILED is sent as an error; SKIPPED, ATTEMPT and SUCCESS are sent as info, all
        // under the same name "ota_event".
        if (status == OTAStatus.FAILED) {
            Embrace.getInstance().logError(
                "ota_event", props.toMap(), false
            )
        } else {
            Embrace.getInstance().logInfo(
                "ota_event", props.toMap()
            )
        }
    }

    fun logOtaProperties(
        signatureValid: Boolean,
        currentFirmware: String,
        bootloaderVersion: String,
        secondControllerVersion: String,
        hardwareConfiguration: String,
        infoSectorVersion: String,
        memoryMapVersion: String,
        mediaContentVersion: String
    ) {
        // Every value passes through formatOtaProperty, so a currentFirmware of "1.2" is sent as
        // "[OTAProperties] 1.2", and the boolean is sent as "true" or "false".
        val props = mapOf<String, Any>(
            "signature valid" to formatOtaProperty(signatureValid.toString()),
            "current firmware" to formatOtaProperty(currentFirmware),
            "bootloader version" to formatOtaProperty(bootloaderVersion),
            "second controller version" to formatOtaProperty(secondControllerVersion),
            "hardware configuration" to formatOtaProperty(hardwareConfiguration),
            "info sector version" to formatOtaProperty(infoSectorVersion),
            "memory map version" to formatOtaProperty(memoryMapVersion),
            "media content version" to formatOtaProperty(mediaContentVersion),
        )

        Embrace.getInstance().logInfo("ota properties", props)
    }

    fun logSessionSummary(
        sessionType: SessionType,
        sessionId: Int,
        brushingTime: Int,
        totalPressureTime: Double,
        primaryBrushingMode: BrushingMode.Mode,
        batteryLevel: Int?,
        batteryState: HandleBatteryStatus.BatteryChargeState,
        cominoTestResult: CominoTestResult,
    ) {
        // These lines are logged at debug level, which EmbraceTree ignores, so they never reach
        // Embrace through that tree.
        Timber.d("Session Summary session type $sessionType")
        Timber.d("Session Summary handle session id $sessionId")
        Timber.d("Session Summary brush time $brushingTime")
        Timber.d("Session Summary pressure time $totalPressureTime")
        Timber.d("Session Summary primary brush mode $primaryBrushingMode")
        Timber.d("Session Summary battery state $batteryState")
        Timber.d("Session Summary battery level $batteryLevel")
        Timber.d("Session Summary comino test result $cominoTestResult")
    }

    /**
     * Auth status is synced first, then locale, handle type and firmware; each is written only
     * when it is absent or has changed.
     */
    fun updateSessionProperties() {
        syncAuthStatus()

        val locale = embrace.sessionProperties?.get("locale")
        // Locale is set only when it is absent and is never refreshed within a session, even if
        // the device locale changes later.
        if (locale == null) {
            embrace.addSessionProperty("locale", Locale.getDefault().toString(), false)
        }

        // Update the handle type and firmware version to match the current preferences brush
        val preferencesHandle = oralBPreferences.brushLiveData.value
        // With no brush saved in preferences, handleType and firmware keep whatever values were
        // set before.
        if (preferencesHandle != null) {
            val handleType = embrace.sessionProperties?.get("handleType")
            if (handleType != preferencesHandle.deviceType.name) {
                embrace.addSessionProperty("handleType", preferencesHandle.deviceType.name, false)
            }
            // Firmware is rewritten whenever it differs from the stored value, even on the same type.
            val firmware = "fw${preferencesHandle.getFirmwareVersionString()} pv${preferencesHandle.protocolVersion.version}"
            if (embrace.sessionProperties?.get("firmware") != firmware) {
                embrace.addSessionProperty("firmware", firmware, false)
            }
        }
    }

    /**
     * The SDK call takes allowScreenshot before properties, which is the reverse of this wrapper's
     * parameter order.
     */
    fun startEvent(eventName: String, identifier: String? = null, properties: Map<String, Any>? = null, allowScreenshot: Boolean = false) {
        embrace.startEvent(eventName, identifier, allowScreenshot, properties)
    }

    fun startFragment(name: String) {
        embrace.startFragment(name)
    }

    fun syncAuthStatus() {
        // Reads the shared IotPlatformInitializer state at call time, so the result reflects the
        // moment of the call.
        val state = IotPlatformInitializer.authState

        // Any state other than SignedIn or SignedOut is reported as "disabled".
        val authState = when(state) {
            IotAuthState.SignedIn -> "logged_in"
            IotAuthState.SignedOut -> "logged_out"
            else -> "disabled"
        }

        val authStatus = embrace.sessionProperties?.get("authStatus")
        if (authStatus != authState) {
            embrace.addSessionProperty("authStatus", authState, false)
        }
    }

    fun updateUserIdentifier() = embrace.setUserIdentifier(oralBPreferences.embraceUserId)

    fun endAppStartup() = embrace.endAppStartup()

    /**
     * Starts the SDK with the application context; called once the user allows location data.
     */
    fun start() = embrace.start(KoinJavaComponent.get(Context::class.java))

    private fun formatOtaProperty(variable: String): String {
        return "[OTAProperties] $variable"
    }

    /**
     * Sent by name as ota_status; FAILED is the only value that switches logOtaEvent to error
     * level.
     */
    enum class OTAStatus {
        SKIPPED,
        ATTEMPT,
        SUCCESS,
        FAILED
    }

    companion object
}
