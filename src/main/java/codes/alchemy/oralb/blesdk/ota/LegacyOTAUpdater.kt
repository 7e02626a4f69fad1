/*
 * Runs a legacy firmware upload to a brush as a state machine driven by the state and size values
 * the brush reports. updateOTA clears the previous run, sends RESET and starts a new payload
 * thread. It then calls startStateMachine, which feeds each distinct observed (state, size) pair
 * to handleOtaInfo on the main thread, and subscribeToOtaInfo, which sends INITIALIZE.
 * handleOtaInfo answers each state: it writes the length header, confirms the size, posts firmware
 * chunks to the payload thread and reports progress or errors to the listener. Every subscription
 * goes into one CompositeDisposable, which stopOTA, a RESET failure and flash confirmation dispose
 * and replace.
 */
package codes.alchemy.oralb.blesdk.ota

import android.os.Handler
import android.os.HandlerThread

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTACommand
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTAFirmware
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.devices.BluetoothInteractor
import codes.alchemy.oralb.blesdk.devices.model.Brush

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Step added per payload in the count loop of handleOtaInfo, in the same units as the transfer
 * size the brush reports.
 */
private const val FIRMWARE_PAYLOAD_SIZE = 40

/**
 * Holds a single upload at a time, because updateOTA overwrites the fields below for each new run.
 */
class LegacyOTAUpdater(
    private val bluetoothInteractor: BluetoothInteractor,
    private val whiteTooth: WhiteTooth
) : OTAUpdater {

    /**
     * Each callback is made through ?., so events are dropped silently until a listener is set.
     */
    var listener: OTAUpdaterListener? = null
        private set

    override fun setListener(listener: OTAUpdaterListener?) {
        this.listener = listener
    }

    /**
     * Delay passed to each firmware payload transfer.
     */
    private var delayMillis = 0L

    /**
     * Sets the delay passed to each firmware payload transfer.
     */
    override fun setOTADelay(milliseconds: Long) {
        delayMillis = milliseconds
    }

    /**
     * This is a var because resetDisposables swaps it for a new instance. A disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    private var disposables = CompositeDisposable()

    /**
     * Built at construction but only started in updateOTA, which replaces it on each run because a
     * quit thread cannot be started again.
     */
    private var payloadThread = createPayloadThread()
    /**
     * Reset when the size is verified, so the completion log measures the payload phase only.
     */
    private var startTimeMillis = System.currentTimeMillis()
    private var state = OTAInfo.State.STANDBY
    /**
     * Empty until updateOTA, and cleared again by stopOTA, a RESET failure, flash confirmation or
     * the cancel timer.
     */
    private var firmware = LegacyOTAFirmware.empty
    /**
     * The last non-zero size reported with APP_INITIALIZED. It is the modulus in the payload count
     * and the offset in progress.
     */
    private var firmwareSize = 0
    /**
     * Makes sure the length header is written only once per run, even if APP_INITIALIZED is
     * reported again.
     */
    private var initSent = false
    /**
     * Tells the APP_COMPLETED that ends the upload apart from the APP_COMPLETED that follows
     * FLASH_STARTED.
     */
    private var flashStarted = false

    /**
     * Disposing cancels pending writes and both state streams. The replacement lets later
     * subscriptions take effect instead of being disposed at once.
     */
    private fun resetDisposables() {
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    /**
     * Thread on which the firmware payloads are sent.
     */
    private fun createPayloadThread() = HandlerThread("otaPayloadThread", 9)

    /**
     * Receives each distinct (state, size) pair from startStateMachine on the main thread. The
     * meaning of size depends on the state.
     */
    fun handleOtaInfo(brush: Brush, info: OTAInfo) {
        with(info) {
            // Inside with(info), state and size resolve to the info's values, not to the class
            // fields.
            when (state) {
                OTAInfo.State.APP_INITIALIZED -> {
                    // A zero report keeps the earlier value.
                    if (size != 0) firmwareSize = size
                    if (!initSent) {
                        initSent = true
                        disposables.add(bluetoothInteractor
                            .writeLegacyOtaPayloads(brush.macAddress, firmware.getLengthHeader())
                            .subscribe({ }, {
                                stopOTA(brush)
                                listener?.onOtaError(OTAInfo.Error.SEND_FIRMWARE_SIZE_AS_PAYLOAD)
                            }))
                    }
                }

                // Checks only a non-zero size that differs from the one stored at initialization.
                // If firmware.getLength() is 1000, a report of 1000 sends VERIFIED_SIZE and a
                // report of 999 stops the upload with SIZE_VERIFICATION.
                OTAInfo.State.APP_VERIFY_SIZE -> {
                    if (size != 0 && size != firmwareSize) {
                        if (size == firmware.getLength()) {
                            disposables.add(bluetoothInteractor
                                .sendLegacyOtaCommand(brush.macAddress, LegacyOTACommand.Command.VERIFIED_SIZE)
                                .subscribe({ }, {
                                    stopOTA(brush)
                                    listener?.onOtaError(OTAInfo.Error.SEND_VERIFIED_SIZE)
                                }))

                            startTimeMillis = System.currentTimeMillis()
                        } else {
                            stopOTA(brush)
                            listener?.onOtaError(OTAInfo.Error.SIZE_VERIFICATION)
                        }
                    }
                }

                // Here size is treated as the position reached so far. When it equals the firmware
                // length, nothing more is sent.
                OTAInfo.State.APP_READY_FOR_PAYLOAD -> {
                    if (size != firmware.getLength()) {
                        // Finds the smallest count n ≥ 1 where (size + n*40) % firmwareSize < 40.
                        // For example, with firmwareSize 200 and size 400, n = 5 because 600 % 200
                        // = 0.
                        var payloadCount = 0
                        while (true) {
                            payloadCount++

                            if ((size + (payloadCount * FIRMWARE_PAYLOAD_SIZE)) % firmwareSize < FIRMWARE_PAYLOAD_SIZE) {
                                break
                            }
                        }

                        // Compares progress one window back with progress now, using integer
                        // division. With length 1000, firmwareSize 200 and size 400, this gives 20
                        // and 40, so 40% is reported.
                        val currentProgress = ((size - firmwareSize) * 100) / firmware.getLength()
                        val newProgress = (size * 100) / firmware.getLength()

                        if (newProgress - currentProgress > 0) {
                            listener?.onStatusChanged(OTAStatus(OTAStatus.Status.UPLOADING, newProgress))
                        }

                        if (size != firmware.getLength()) {
                            // Copies the fields so the posted task uses this run's values. If
                            // disposables has been replaced by then, the old composite is disposed
                            // and the send is cancelled at once.
                            val payloadFirmware = firmware
                            val payloadDelayMillis = delayMillis
                            val payloadDisposables = disposables
                            // Sends chunks off the main thread, and returns failures to the main
                            // thread for stopOTA and the listener.
                            Handler(payloadThread.looper).post {
                                payloadDisposables.add(bluetoothInteractor.sendLegacyOtaFirmware(
                                    brush.macAddress,
                                    payloadCount, size, payloadFirmware,
                                    payloadDelayMillis
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ }, {
                                        stopOTA(brush)
                                        listener?.onOtaError(OTAInfo.Error.TRANSFER_PAYLOAD)
                                    }))
                            }
                        }
                    }
                }

                // Ends the payload thread before resetting the brush and reporting the pause as an
                // error.
                OTAInfo.State.APP_UNKNOWN_PAUSE -> {
                    payloadThread.quitSafely()

                    stopOTA(brush)
                    listener?.onOtaError(OTAInfo.Error.HANDLE_PAUSED_TRANSFER)
                }

                // Before flashing, this means the upload is done. After FLASH_STARTED, it starts a
                // 2-second timer that reports cancellation unless FLASH_CONFIRMED arrives first.
                OTAInfo.State.APP_COMPLETED -> {
                    if (!flashStarted) {
                        Timber.i("OTA Completion Time: ${System.currentTimeMillis() - startTimeMillis}")
                        listener?.onStatusChanged(OTAStatus(OTAStatus.Status.UPLOAD_COMPLETE))
                    } else {
                        handler.postDelayed(cancelRunnable, 2_000)
                    }
                }

                OTAInfo.State.APP_COMPLETED_NOT_CHARGED -> {
                    payloadThread.quitSafely()

                    stopOTA(brush)
                    listener?.onOtaError(OTAInfo.Error.HANDLE_BATTERY_LOW)
                }

                // The error code comes in size. first throws when no Error matches, so the catch
                // falls back to GENERAL. No RESET is sent here.
                OTAInfo.State.APP_ERROR, OTAInfo.State.ERROR -> {
                    payloadThread.quitSafely()

                    listener?.onOtaError(
                        try {
                            OTAInfo.Error.values().first { it.value == size }
                        } catch (ex: Exception) {
                            Timber.e("Error value: $size")
                            OTAInfo.Error.GENERAL
                        }
                    )
                }

                OTAInfo.State.FLASH_STARTED -> flashStarted = true

                // Ignored unless FLASH_STARTED was seen. It stops the timer and ends the run,
                // including the state streams.
                OTAInfo.State.FLASH_CONFIRMED -> {
                    if (flashStarted) {
                        handler.removeCallbacks(cancelRunnable)

                        listener?.onStatusChanged(OTAStatus(OTAStatus.Status.FLASH_CONFIRMED))

                        resetDisposables()
                        firmware = LegacyOTAFirmware.empty
                        payloadThread.quitSafely()
                    }
                }

                else -> { /* No action */
                }
            }
        }
    }
    /**
     * Monitor state of device
     */
    fun startStateMachine(brush: Brush) {
        // combineLatest emits once both streams have a value and then on every change of either,
        // pairing the latest state with the latest size. distinctUntilChanged drops consecutive
        // equal pairs.
        disposables.add(
            Observable.combineLatest<OTAInfo.State, Int, OTAInfo>(
                bluetoothInteractor.observeOtaState(brush.macAddress),
                bluetoothInteractor.observeOtaTransferSize(brush.macAddress),
                BiFunction { state, size ->
                    OTAInfo(state, size)
                }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ info ->
                    handleOtaInfo(brush, info)
                }, { error ->
                    listener?.onErrorMessage("Catch Error initializeOTAStateMachine: " + error.message)
                })
        )
    }

    /**
     * Reads the state and then the size, one after the other. Only error states produce a
     * callback, with size mapped to an Error or to GENERAL.
     */
    override fun getCurrentOTAStatus(brush: Brush) {
        disposables.add(bluetoothInteractor.readOtaState(brush.macAddress)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                disposables.add(bluetoothInteractor.readOtaTransferSize(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ size ->
                        with(state) {
                            when (state) {
                                OTAInfo.State.STANDBY -> {
                                    // No action
                                }

                                OTAInfo.State.APP_INITIALIZED -> {
                                    // No action
                                }

                                OTAInfo.State.APP_VERIFY_SIZE -> {
                                    // No action
                                }

                                OTAInfo.State.APP_READY_FOR_PAYLOAD -> {
                                    // No action
                                }

                                OTAInfo.State.APP_UNKNOWN_PAUSE -> {
                                    // No action
                                }

                                OTAInfo.State.APP_COMPLETED -> {
                                    // No action
                                }

                                OTAInfo.State.APP_COMPLETED_NOT_CHARGED -> {
                                    // No action
                                }

                                OTAInfo.State.APP_ERROR, OTAInfo.State.ERROR -> {
                                    listener?.onOtaError(OTAInfo.Error.values().firstOrNull { it.value == size } ?: OTAInfo.Error.GENERAL)
                                }

                                OTAInfo.State.FLASH_STARTED -> {
                                    // No action
                                }

                                OTAInfo.State.FLASH_CONFIRMED -> {
                                    // No action
                                }
                            }
                        }
                    }, { error ->
                        listener?.onErrorMessage("Catch Error getCurrentOTAStatus: " + error.message)
                    })
                )
            }, { error ->
                listener?.onErrorMessage("Catch Error getCurrentOTAStatus: " + error.message)
            })
        )
    }

    override fun updateOTA(brush: Brush, firmware: ByteArray) {
        // Extends the connection with the value 255 before the long transfer, and ignores the
        // callback.
        whiteTooth.extendConnectionTime(brush, 255) {}

        // Stops the previous run's streams and writes before anything new is subscribed.
        resetDisposables()

        sendResetCommand(brush)

        state = OTAInfo.State.STANDBY
        this.firmware = LegacyOTAFirmware(firmware)
        this.initSent = false
        this.flashStarted = false

        // A thread that has been quit cannot be restarted, so a new one is created and started.
        if (payloadThread.isAlive) {
            payloadThread.quitSafely()
        }

        payloadThread = createPayloadThread()
        payloadThread.start()

        listener?.onStatusChanged(OTAStatus(OTAStatus.Status.INITIALIZING))

        // The state machine subscribes before INITIALIZE is sent, so the first state reports reach
        // handleOtaInfo.
        startStateMachine(brush)
        subscribeToOtaInfo(brush)
    }

    /**
     * The failure is handled later on the main thread. By then resetDisposables also tears down
     * the state streams that updateOTA started after this call.
     */
    private fun sendResetCommand(brush: Brush) {
        disposables.add(
            bluetoothInteractor
                .sendLegacyOtaCommand(brush.macAddress, LegacyOTACommand.Command.RESET)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error ->
                    firmware = LegacyOTAFirmware.empty
                    resetDisposables()
                    firmwareSize = 0
                    listener?.onErrorMessage("Catch Error sendOTACommand - RESET: " + error.message)
                })
        )
    }

    /**
     * Reports FLASH_SENT on success. On failure, it resets the brush and reports SEND_FLASH.
     */
    override fun flashOTA(brush: Brush) {
        disposables.add(bluetoothInteractor
            .sendLegacyOtaCommand(brush.macAddress, LegacyOTACommand.Command.FLASH_FIRMWARE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listener?.onStatusChanged(OTAStatus(OTAStatus.Status.FLASH_SENT))
            }, {
                stopOTA(brush)
                listener?.onOtaError(OTAInfo.Error.SEND_FLASH)
            }))
    }

    /**
     * Whether RESET succeeds or fails, firmware is cleared and every subscription is disposed,
     * including this one. The payload thread is left to callers to quit.
     */
    override fun stopOTA(brush: Brush) {
        disposables.add(bluetoothInteractor
            .sendLegacyOtaCommand(brush.macAddress, LegacyOTACommand.Command.RESET)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                firmware = LegacyOTAFirmware.empty
                resetDisposables()
            }, { error ->
                firmware = LegacyOTAFirmware.empty
                resetDisposables()
                listener?.onErrorMessage("Catch Error sendLegacyOTACommand - RESET: " + error.message)
            })
        )
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this class.
     */
    private val handler = Handler()
    /**
     * Posted by APP_COMPLETED after FLASH_STARTED, and removed by FLASH_CONFIRMED.
     */
    private val cancelRunnable = Runnable {
        listener?.onStatusChanged(OTAStatus(OTAStatus.Status.UPGRADE_CANCELLED))

        firmware = LegacyOTAFirmware.empty
    }

    /**
     * Combines one read of state and size, and sends INITIALIZE for each pair emitted. The pair's
     * contents are ignored.
     */
    fun subscribeToOtaInfo(brush: Brush) {
        disposables.add(
            Observable.combineLatest<OTAInfo.State, Int, OTAInfo>(
                bluetoothInteractor.readOtaState(brush.macAddress),
                bluetoothInteractor.readOtaTransferSize(brush.macAddress),
                BiFunction { state, size ->
                    OTAInfo(state, size)
                }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ info ->
                    disposables.add(
                        bluetoothInteractor
                            .sendLegacyOtaCommand(brush.macAddress, LegacyOTACommand.Command.INITIALIZE)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, {
                                stopOTA(brush)
                                listener?.onOtaError(OTAInfo.Error.SEND_INITIALIZE)
                            })
                    )
                }, { error ->
                    listener?.onErrorMessage("Catch Error initializeOTAStateMachine: " + error.message)
                })
        )
    }
}
