/*
 * Forces a charger firmware update and reports how it ends. forceFirmwareUpdate resolves a target
 * version and optional image URL, sends an OTA command to the current charger, then polls
 * chargerFlow until the charger reports that version or the timeout expires. Each outcome is sent
 * to the analytics reporter. runFirmwareUpdate wraps that sequence on the given dispatcher, turns
 * unexpected exceptions into UpdateFailed, and publishes the running state and the final state to
 * the shared status flow.
 */
package unnamed

import timber.log.Timber

import codes.alchemy.oralb.blesdk.devices.model.Charger
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Forces a charger firmware update: triggers the OTA on the charger and waits for its firmware
 * version to reach the target version.
 */
class ForcedOtaUpdate(
    private val deviceContext: BrushSyncManager,
    private val firmwareVersionSource: FirmwareUpdateChecker,
    private val updateReporter: EmbraceAnalyticsReporter,
    private val dispatcher: CoroutineContext,
    private val targetFirmware: FirmwareVersion,
    private val timeout: Duration,
    private val retryDelay: Duration,
    private val pollInterval: Duration,
    private val updateStatus: MutableStateFlow<UpdateState>,
) {

    /**
     * Starts the OTA on the charger and waits up to [timeout] for its firmware version to reach
     * the target version. Returns [UpdateSucceeded] once it does, [UpdateFailed] on timeout or if
     * the OTA could not be started.
     */
    suspend fun forceFirmwareUpdate(): UpdateState {
        // The target is what polling compares against. A null or blank url selects the plain
        // SYS_OTA_UPDATE command instead of the flex command with a payload.
        val (target, url) = firmwareVersionSource.forceUpdateTarget(targetFirmware)
        Timber.d("Forced charger update: waiting for firmware >= $target")

        val session = deviceContext.session
        val commandSender = session.commandSender
        val charger: Charger? = deviceContext.chargerFlow.value
        // With no charger connected, nothing is sent, and the method ends below with UpdateFailed.
        val triggered = if (charger == null) {
            false
        } else {
            // Bridges the callback-style command into a suspend call. The success callback resumes
            // with true and the error callback with false, so the result only means whether the
            // charger accepted the command.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val onResult: (Boolean) -> Unit = { started -> continuation.resume(started) }
                if (!url.isNullOrBlank()) {
                    Timber.d("Triggering immediate charger OTA update to image: $url")
                    val charset = Charsets.UTF_8
                    // The URL is trimmed and form-encoded before being turned into bytes, so "a
                    // b/c" becomes "a+b%2Fc".
                    val encodedImage = URLEncoder.encode(url.trim(), charset.name())
                    val disposables = session.disposables as DisposableBag
                    val payload = encodedImage.toByteArray(charset)
                    // Adding the subscription to the session's disposables ties it to the
                    // session's lifetime.
                    disposables.add(
                        commandSender.sendCommand(
                            charger,
                            ChargerCommand.SYS_OTA_UPDATE_FLEX,
                            payload,
                            operation = CommandOperation.EXECUTE,
                        )
                            .workOn(BackgroundSchedulers.IO)
                            .notifyOn(UiSchedulers.main())
                            .listen({ onResult(true) }, { onResult(false) })
                    )
                } else {
                    Timber.d("Triggering immediate charger OTA update (latest stable image)")
                    val disposables = session.disposables as DisposableBag
                    disposables.add(
                        commandSender.sendCommand(charger, ChargerCommand.SYS_OTA_UPDATE)
                            .workOn(BackgroundSchedulers.IO)
                            .notifyOn(UiSchedulers.main())
                            .listen({ onResult(true) }, { onResult(false) })
                    )
                }
            }
        }
        if (!triggered) {
            Timber.w("Charger did not start the OTA update")
            updateReporter.reportStatus(
                FirmwareUpdateEvent.FAILED,
                "Charger did not start the OTA update",
            )
            return UpdateFailed
        }
        // Reported only once the charger has accepted the OTA command.
        updateReporter.reportStatus(FirmwareUpdateEvent.UPDATE_WINDOW_SET)

        val updatedCharger = withTimeoutOrNull(timeout) {
            var current = deviceContext.chargerFlow.value
            // Polling continues while there is no charger, no reported revision, or a revision
            // below the target. With a 15 s interval and a 5 min timeout, that is roughly 20
            // checks.
            while (current == null || current.softwareRevisionVersion?.let { it >= target } != true) {
                delay(pollInterval)
                current = deviceContext.chargerFlow.value
            }
            current
        }

        // withTimeoutOrNull returns null when the timeout expires, so null here means timed out.
        return if (updatedCharger != null) {
            Timber.i("Charger firmware reached $target")
            updateReporter.reportStatus(FirmwareUpdateEvent.SUCCEEDED)
            UpdateSucceeded
        } else {
            Timber.w("Charger firmware update timed out before reaching $target")
            updateReporter.reportStatus(
                FirmwareUpdateEvent.FAILED,
                "Timed out before reaching $target",
            )
            UpdateFailed
        }
    }

    /**
     * Runs [forceFirmwareUpdate] on [dispatcher] and publishes the running state and the final
     * result to [updateStatus].
     */
    suspend fun runFirmwareUpdate(): UpdateState {
        updateStatus.value = UpdateRunning
        val result: UpdateState = try {
            withContext(dispatcher) { forceFirmwareUpdate() }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Timber.e(e, "Charger firmware update failed unexpectedly")
            updateReporter.reportStatus(
                FirmwareUpdateEvent.FAILED,
                e.message ?: e.toString(),
            )
            UpdateFailed
        }
        updateStatus.value = result
        return result
    }

    companion object {
        /**
         * Defaults available to callers; this class only uses the values passed to its
         * constructor.
         */
        val TIMEOUT_DURATION = 5.toDuration(DurationUnit.MINUTES)
        val RETRY_DELAY = 1.toDuration(DurationUnit.MINUTES)
        val STATUS_POLL_INTERVAL = 15.toDuration(DurationUnit.SECONDS)
    }
}
