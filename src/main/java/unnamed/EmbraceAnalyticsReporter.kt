/*
 * Sends log messages, breadcrumbs, firmware-update statuses and trace spans to Embrace while the
 * send_debug_data flag is on, and queues log calls in pendingEvents while it is off.
 * flushPendingEvents runs initialize on its first call, then replays the queue through the same
 * log methods. Each log that reaches Embrace first pushes session properties, skipping any that
 * match what was last sent. The charger, handle and handle-property logs also append their message
 * and map to eventHistory. Spans are kept by name in activeSpans between a start and an end,
 * driven by handleEvent.
 */
package unnamed

import android.app.Application

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import io.embrace.android.embracesdk.spans.SpanTerminationMode
import io.embrace.android.embracesdk.spans.TraceSpan

import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

import timber.log.Timber

class EmbraceAnalyticsReporter(
    val featureFlags: ClientHolder,
    val deviceState: AppPreferenceStore,
    val application: Application,
    private val embraceHolder: Lazy<Embrace>
) {

    /**
     * Lazy resolves on first access, so Embrace is not created until a log, span or initialize
     * needs it.
     */
    private val embrace: Embrace
        get() = embraceHolder.value

    private fun isDebugDataEnabled(): Boolean {
        return featureFlags.isEnabled("send_debug_data")
    }

    private fun getAuthCharger() = deviceState.connectedCharger.current() as Charger?

    private var flushed = false
    /**
     * Holds events logged while the flag is off, in arrival order; the concurrent queue lets
     * callers on any thread add to it.
     */
    private var pendingEvents = ConcurrentLinkedQueue<PendingEvent>()

    private var authStatus: String? = null

    /**
     * Last value sent for each session property, so updateSessionProperties can skip repeats.
     */
    private val sessionProperties: MutableMap<String, Any?> = mutableMapOf()

    // Firmware update events reported so far
    private var eventHistory = ArrayList<Any>()

    /**
     * Called only from flushPendingEvents. The Timber tree is planted even when the flag is off,
     * so logs are routed to this reporter either way.
     */
    private fun initialize() {

        if (isDebugDataEnabled()) {
            embrace.start(application)
            embrace.setUserIdentifier(deviceState.userIdentifier)
        }
        // Forward Timber logs to this reporter
        Timber.plant(LoggerTree().apply { logger = this@EmbraceAnalyticsReporter })
    }

    fun flushPendingEvents() {
        // initialize runs only on the first flush, because flushed is set once that flush
        // completes.
        if (flushed.not()) {
            initialize()
        }
        if (pendingEvents.isNotEmpty()) {
            // The queue is copied and cleared before replay because each log call queues its event
            // again while the flag is still off; those events land in the emptied queue, not in
            // the list being replayed.
            val replay = pendingEvents.toList()
            pendingEvents.clear()
            replay.forEach { pending ->
                when (pending.level) {
                    AnalyticsEventLevel.INFO -> logInfo(pending.payload.message, pending.payload.data)
                    AnalyticsEventLevel.BREADCRUMB -> logBreadcrumb(pending.payload.message)
                    // Purchase and non-fatal entries replay as info, and their data is dropped.
                    AnalyticsEventLevel.PURCHASE -> logInfo(pending.payload.message, emptyMap())
                    AnalyticsEventLevel.WARNING -> logWarning(pending.payload.message, pending.payload.data)
                    AnalyticsEventLevel.ERROR -> logError(pending.payload.message, pending.payload.data)
                    AnalyticsEventLevel.NON_FATAL -> logInfo(pending.payload.message, emptyMap())
                }
            }
        }
        // Logged on every call, so with the flag off this breadcrumb itself stays queued until the
        // next flush.
        logBreadcrumb("[Embrace Queue] Embrace Queue Flushed")
        flushed = true
    }

    fun logInfo(message: String, data: Map<String, Any?>) {
        // Session properties are refreshed before each send, so the message carries the current
        // auth, locale and handle values.
        if (isDebugDataEnabled()) {
            updateSessionProperties()
            embrace.logMessage(message, Severity.INFO, data)
        } else {
            pendingEvents.add(PendingEvent(EventPayload(message, data), AnalyticsEventLevel.INFO))
        }
    }

    fun logBreadcrumb(message: String) {
        if (isDebugDataEnabled()) {
            updateSessionProperties()
            embrace.addBreadcrumb(message)
        } else {
            pendingEvents.add(PendingEvent(EventPayload(message, emptyMap()), AnalyticsEventLevel.BREADCRUMB))
        }
    }

    fun logError(message: String, data: Map<String, Any>) {
        if (isDebugDataEnabled()) {
            updateSessionProperties()
            embrace.logMessage(message, Severity.ERROR, data)
        } else {
            pendingEvents.add(PendingEvent(EventPayload(message, data), AnalyticsEventLevel.ERROR))
        }
    }

    fun logWarning(message: String, data: Map<String, Any?>) {
        if (isDebugDataEnabled()) {
            updateSessionProperties()
            embrace.logMessage(message, Severity.WARNING, data)
        } else {
            pendingEvents.add(PendingEvent(EventPayload(message, data), AnalyticsEventLevel.WARNING))
        }
    }

    fun logConnectionState(message: String, data: Map<String, Any?>?) {
        val brush = deviceState.connectedBrush.current() as Brush?
        val connection = IotDeviceInteractor.connectionState
        val connectionPair = Pair("connectionState", connection.connection)
        // bleState is true when Bluetooth is enabled.
        val bleStatePair = Pair("bleState", !connection.bluetoothDisabled)
        val deviceStatePair = Pair("deviceState", connection.device.state)
        val handleTypeName = brush?.deviceType?.name
        val handlePair = Pair("handleType", handleTypeName)
        // With no brush connected this reads "fwnull pvnull", because a null in a string template
        // prints as null.
        val firmwarePair = Pair("firmware", "fw${brush?.getFirmwareVersion()} pv${brush?.protocolVersion?.version}")
        val baseData = mutableMapOf(connectionPair, bleStatePair, deviceStatePair, handlePair, firmwarePair)
        // Caller data is added last, so a caller key such as connectionState replaces the computed
        // value.
        data?.let { baseData.putAll(it) }
        logWarning(message, baseData)
    }

    fun logSessionSummary(event: ErrorOrigin, deviceType: DeviceMode, lastValidAtInstant: ZonedDateTime?, validSession: Int) {
        val sessionData = mutableMapOf<String, Any?>()
        lastValidAtInstant?.let { sessionData["lastValidSessionDate"] = it.toString() }
        // Stored as the enum value itself, not its name.
        sessionData["deviceType"] = deviceType
        sessionData["numberOfSessions"] = validSession
        logInfo(event.stringValue, sessionData.toMap())
    }

    fun logChargerUpdateStatus(
        event: FirmwareUpdateEvent,
        error: String? = null,
        gateDeferralReason: String? = null,
        firstPrompt: Boolean? = null,
    ) {
        val charger = getAuthCharger()

        // An absent charger or version gives an empty firmware string.
        val firmwareMap = Pair("firmware", charger?.softwareVersion.orEmpty())
        val countryMap = Pair("country", Locales.getCountryCode())
        val otaMap = Pair("ota_status", event.name)
        val deviceStateMap = mutableMapOf(firmwareMap, countryMap, otaMap)
        // The optional keys are added only for non-null arguments; for example, error "timeout"
        // with no other extras adds only ota_error.
        error?.let {
            val otaError = Pair("ota_error", it)
            deviceStateMap.putAll(mapOf(otaError))
        }
        gateDeferralReason?.let {
            val deferralReason = Pair("gate_deferral_reason", it)
            deviceStateMap.putAll(mapOf(deferralReason))
        }
        firstPrompt?.let {
            val firstPromptPair = Pair("first_prompt", it.toString())
            deviceStateMap.putAll(mapOf(firstPromptPair))
        }
        // Only FAILED is logged at error level; every other status, including GATE_DEFERRED, goes
        // out as info.
        if (event == FirmwareUpdateEvent.FAILED)
            logError(event.fullMessage, deviceStateMap.toMap())
        else
            logInfo(event.fullMessage, deviceStateMap.toMap())

        // Recorded whether the event was sent or queued.
        eventHistory.add(LoggedEvent(event.fullMessage, deviceStateMap))
    }

    fun logHandleStatus(status: HandleFirmwareUpdateEvent, error: String?) {
        val handle = deviceState.connectedBrush.current() as Brush?

        val handleMap = Pair("handleType", handle?.deviceType?.name.orEmpty())
        val firmwareMap = Pair("firmware", "fw${handle?.getFirmwareVersion()} pv${handle?.protocolVersion?.version}")
        val countryMap = Pair("country", Locales.getCountryCode())
        val otaMap = Pair("ota_status", status.name)
        val deviceStateMap = mutableMapOf(handleMap, firmwareMap, countryMap, otaMap)
        error?.let {
            val otaError =
                Pair(
                    "ota_error",
                    it
                )
            deviceStateMap.putAll(mapOf(otaError))
        }
        // Only the transfer and flash errors are logged at error level; all other statuses go out
        // as info.
        if (status == HandleFirmwareUpdateEvent.TRANSFER_ERROR || status == HandleFirmwareUpdateEvent.FLASH_DID_ERROR)
            logError(status.getFullMessage(), deviceStateMap.toMap())
        else
            logInfo(status.getFullMessage(), deviceStateMap.toMap())

        eventHistory.add(LoggedEvent(status.getFullMessage(), deviceStateMap))
    }

    fun logHandleProperties(
        signatureValid: Boolean,
        currentFirmware: String?,
        bootloaderVersion: String?,
        secondControllerVersion: String?,
        hardwareConfiguration: String?,
        infoSectorVersion: String?,
        memoryMapVersion: String?,
        mediaContentVersion: String?,
    ) {
        val handle = deviceState.connectedBrush.current() as Brush?
        val metadata = deviceState.sonosMetadata.current() as SonosMetadata?
        val validSignaturePair = Pair("signature valid", signatureValid.toString())
        val countryPair = Pair("country", Locales.getCountryCode())
        val handleTypePair = Pair("handleType", handle?.getManualHandleNameForAnalytics(metadata).orEmpty())
        val firmwarePair = Pair("current firmware", currentFirmware)
        val bootloaderPair = Pair("bootloader version", bootloaderVersion)
        val controllerPair = Pair("second controller version", secondControllerVersion)
        val configPair = Pair("hardware configuration", hardwareConfiguration)
        val infosectorPair = Pair("info sector version", infoSectorVersion)
        val memorymapPair = Pair("memory map version", memoryMapVersion)
        val mediaContentVersionPair = Pair("media content version", mediaContentVersion)
        // Null versions are kept as null values rather than left out, unlike the optional keys of
        // the update-status methods.
        val deviceStateMap = mapOf(
            validSignaturePair,
            countryPair,
            handleTypePair,
            firmwarePair,
            bootloaderPair,
            controllerPair,
            configPair,
            infosectorPair,
            memorymapPair,
            mediaContentVersionPair
        )
        logInfo(HandleFirmwareUpdateEvent.HANDLE_PROPERTIES.getFullMessage(), deviceStateMap)
        eventHistory.add(LoggedEvent(HandleFirmwareUpdateEvent.HANDLE_PROPERTIES.getFullMessage(), deviceStateMap))
    }

    fun startSpan(name: String, parent: TraceSpan? = null, startTimeMs: Long = System.currentTimeMillis()) {
        // Sent straight to Embrace without checking the debug flag, so starting a span resolves
        // the lazy instance even while logs are being queued.
        val span = embrace.startSpan(name, parent, startTimeMs, SpanTerminationMode.NONE)
        synchronized(activeSpans) {
            // A second start under the same name replaces the stored span, so endSpan then finds
            // only the newer one.
            activeSpans[name] = span
        }
    }

    fun endSpan(name: String, endTimeMs: Long = System.currentTimeMillis(), properties: Map<String, Any>? = null) {
        val span: TraceSpan?
        synchronized(activeSpans) {
            // Removed under the lock, so two ends for one name cannot both stop the same span.
            span = activeSpans.remove(name)
        }

        if (span != null) {
            properties?.forEach { (key, value) ->
                val attributeValue = value.toString()
                span.addAttribute(key, attributeValue)
            }
            span.stop(null, endTimeMs)
        } else {
            Timber.k("No active span found for event $name")
        }
    }

    /**
     * Keyed by span name; startSpan and endSpan guard it by synchronizing on the map itself.
     */
    private val activeSpans = mutableMapOf<String, TraceSpan?>() // Stores spans

    fun handleEvent(event: SpanEvent) {

        // The breadcrumb is logged even when baseName is empty and no span is touched.
        logBreadcrumb(event.flowName)
        val baseName = event.baseName
        if (baseName.isEmpty()) return

        when (event.mode) {
            SpanAction.START ->
                startSpan(baseName)

            SpanAction.END ->
                endSpan(baseName, properties = event.steps.associate { it.key to it.value.content })

            SpanAction.NONE -> Unit
        }

    }

    private fun updateSessionProperties() {
        val sessionElements = sessionProperties
        authStatus?.let {
            // Resent only when it differs from the last value sent.
            if (sessionElements["authStatus"]?.equals(it) != true) {
                embrace.addSessionProperty("authStatus", it, false)
                sessionElements["authStatus"] = it
            }
        }

        Locale.getDefault().toString().let {
            // Locale is sent once per instance; a later locale change is not pushed because the
            // key is already set.
            if (sessionElements["locale"] == null) {
                embrace.addSessionProperty("locale", it, false)
                sessionElements["locale"] = it
            }
        }

        (deviceState.connectedBrush.current() as Brush?)?.let {
            val currentBrush = it.deviceType.name
            // Firmware is resent only together with a handle-type change, so a new firmware on the
            // same handle type is not pushed.
            if (sessionElements["handleType"]?.equals(currentBrush) != true) {
                embrace.addSessionProperty("handleType", currentBrush, false)
                embrace.addSessionProperty("firmware", "fw${it.getFirmwareVersion()} pv${it.protocolVersion.version}", false)
                sessionElements["handleType"] = currentBrush
            }
        }
    }

}
