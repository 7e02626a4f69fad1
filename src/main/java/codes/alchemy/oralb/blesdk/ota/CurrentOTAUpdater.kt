/*
 * Drives a toothbrush firmware update over BLE through a BluetoothInteractor and reports progress
 * and failures to an optional listener. updateOTA runs performOta, which extends the connection,
 * sends RESET and STANDBY, then watches state and transfer size together. handleOtaInfo turns each
 * state into a command, a firmware upload, a value or an error, and the result is mapped to
 * OTAStatus on the main thread. All subscriptions share one CompositeDisposable, so resetting it
 * cancels everything in flight.
 */
package codes.alchemy.oralb.blesdk.ota

import codes.alchemy.oralb.blesdk.data.characteristic.model.OTACommand.Command
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAFirmware
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo.Error
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo.State
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus.Status
import codes.alchemy.oralb.blesdk.devices.BluetoothInteractor
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.polidea.rxandroidble2.exceptions.BleGattCharacteristicException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber

class CurrentOTAUpdater(
    private val bluetoothInteractor: BluetoothInteractor,
) : OTAUpdater {
  /**
   * Each callback reads it when it fires, so replacing it mid-update redirects later events; only
   * setListener changes it.
   */
  var listener: OTAUpdaterListener? = null
    private set
  /**
   * Read in performOta's flatMap as each state is handled, so a later setOTADelay still affects an
   * upload not yet started.
   */
  private var delayMilliseconds: Long = 0

  // Replaced by a fresh container whenever all OTA subscriptions are dropped
  private var disposables = CompositeDisposable()

  // Observe the OTA state and transfer size, and return a combined OTAInfo object
  private fun observeOtaInfo(macAddress: String): Observable<OTAInfo> = Observable
      .combineLatest(bluetoothInteractor.readOtaState(macAddress)
          .concatWith(bluetoothInteractor.observeOtaState(macAddress)), bluetoothInteractor.readOtaTransferSize(macAddress)
          .concatWith(bluetoothInteractor.observeOtaTransferSize(macAddress))) { ota, size ->
        OTAInfo(ota, size)
      }
      .doOnSubscribe { Timber.tag("OTA").d("Subscribed to OTA info") }
      .doOnDispose { Timber.tag("OTA").d("Unsubscribed from OTA info") }

  // Flash the firmware
  override fun flashOTA(brush: Brush) {
    // Success does nothing here; the FLASH states reach the listener only through an updateOTA
    // stream still subscribed. Failure triggers a RESET.
    disposables.add(bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.FLASH_FIRMWARE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ noOp() }, {
          Timber.tag("OTA").d("Error in flashOTA: ${it.message}")
          listener?.onErrorMessage("Catch Error flashOTA: ${it.message}")
          stopOTA(brush)
        }))
  }

  // Get the current OTA status
  override fun getCurrentOTAStatus(brush: Brush) {
    // Reads state, then transfer size; in the ERROR state the size value is the error code given
    // to Error.fromValue, and every other state is ignored.
    disposables.add(bluetoothInteractor.readOtaState(brush.macAddress)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ state ->
          disposables.add(bluetoothInteractor.readOtaTransferSize(brush.macAddress)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({ size ->
                when (state) {
                  // All states which we don't care about
                  State.STANDBY, State.APP_INITIALIZED, State.APP_VERIFY_SIZE, State.APP_READY_FOR_PAYLOAD, State.APP_UNKNOWN_PAUSE, State.APP_COMPLETED, State.APP_COMPLETED_NOT_CHARGED, State.APP_ERROR, State.FLASH_CONFIRMED, State.FLASH_STARTED -> {}

                  // Call onOtaError in case of an error
                  State.ERROR -> listener?.onOtaError(Error.fromValue(size))
                }
              }, {
                listener?.onErrorMessage("Catch Error getCurrentOTAStatus: ${it.message}")
              }))
        }, {
          listener?.onErrorMessage("Catch Error getCurrentOTAStatus: ${it.message}")
        }))
  }

  // Stop the OTA process
  override fun stopOTA(brush: Brush) {
    // RESET followed by resetDisposables on success or failure cancels any running update,
    // including this RESET's own subscription.
    disposables.add(bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.RESET)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          resetDisposables()
        }, {
          resetDisposables()
          listener?.onErrorMessage("Catch Error sendOTACommand - RESET: ${it.message}")
        }))
  }

  override fun setOTADelay(milliseconds: Long) {
    delayMilliseconds = milliseconds
  }

  // Set the listener for OTA status updates
  override fun setListener(listener: OTAUpdaterListener?) {
    this.listener = listener
  }

  /**
   * Capped at 1.0 before scaling: 512 of 2048 bytes gives 25, 3000 of 2048 gives 100.
   */
  private fun calculateProgress(currentSize: Int, totalSize: Int): Int {
    return (min(1.0, currentSize.toDouble() / totalSize) * 100).roundToInt()
  }

  /**
   * Decides what one OTAInfo adds downstream: a value to report, nothing while a command or upload
   * runs, or an error.
   */
  private fun handleOtaInfo(otaInfo: OTAInfo, firmware: ByteArray, brush: Brush, delayInMilliseconds: Long): Observable<OTAInfo> {
    Timber.tag("OTA").d("otaCharacteristicsChanged: ${otaInfo.state.name}")

    return when (otaInfo.state) {
      // Sends INITIALIZE, then reports the state with size forced to 0.
      State.STANDBY -> noOpInitialize(brush).andThen(Observable.just(OTAInfo(otaInfo.state, 0)))
      State.APP_VERIFY_SIZE, State.APP_COMPLETED_NOT_CHARGED, State.APP_UNKNOWN_PAUSE -> Observable.error<OTAInfo>(IllegalStateException("Unexpected OTA Info State: ${otaInfo.state.name}. This should not be implemented by this toothbrush."))
      // Starts the upload and emits nothing; progress arrives as later APP_READY_FOR_PAYLOAD
      // sizes, and an upload failure reaches onErrorResumeNext below.
      State.APP_INITIALIZED -> bluetoothInteractor.sendOtaFirmware(brush.macAddress, OTAFirmware(firmware), delayInMilliseconds).andThen(Observable.empty<OTAInfo>())
      State.APP_READY_FOR_PAYLOAD -> {
        val transferred = String.format("%d / %d", otaInfo.size, firmware.size)
        Timber.tag("OTA").d("Transferred: $transferred")
        // Below the firmware length the size is reported; at or past it, e.g. 4096 of 4096,
        // FINISH_UPLOAD is sent and nothing is emitted.
        if (otaInfo.size < firmware.size) Observable.just(otaInfo)
        else {
          Timber.tag("OTA").d("Transfer complete, writing FINISH_UPLOAD")
          sendFinishUpload(brush).andThen(Observable.empty<OTAInfo>())
        }
      }
      // Reports the full firmware length as size, whatever the device sent.
      State.APP_COMPLETED -> Observable.just(OTAInfo(otaInfo.state, firmware.size))
      State.FLASH_CONFIRMED, State.FLASH_STARTED -> Observable.just(otaInfo)
      // A device error state becomes OTAException with the code read from the transfer-size
      // characteristic, so updateOTA routes it to onOtaError.
      State.APP_ERROR, State.ERROR -> bluetoothInteractor.readOtaTransferSize(brush.macAddress).map { otaTransferSize -> Error.fromValue(otaTransferSize) }.flatMap { otaError ->
        Observable.error<OTAInfo>(OTAException(otaError))
      }
    }.onErrorResumeNext { throwable: Throwable ->
      if (throwable is BleGattCharacteristicException) {
        // GATT characteristic failures from any branch are converted the same way; other errors
        // pass through and reach onErrorMessage in updateOTA.
        bluetoothInteractor.readOtaTransferSize(brush.macAddress).map { otaTransferSize -> Error.fromValue(otaTransferSize) }.flatMap { otaError ->
          Observable.error<OTAInfo>(OTAException(otaError))
        }
      } else {
        Observable.error<OTAInfo>(throwable)
      }
    }
  }

  private fun resetDisposables() {
    // Dispose all existing OTA subscriptions and replace with a fresh container.
    disposables.dispose()
    disposables = CompositeDisposable()
  }

  private fun performOta(brush: Brush, firmware: ByteArray): Observable<OTAStatus> {
    // Steps run in order: extend, RESET, STANDBY, observe. observeOtaInfo's combineLatest emits
    // only once state and size both have a value, and each read gives the current value before
    // notifications. flatMap merges per-state streams, so an upload runs while later states
    // arrive.
    return bluetoothInteractor.extendConnection(brush.macAddress, brush.protocolVersion, 255).andThen(resetAndCommand(brush)).andThen(standbyCommand(brush)).andThen(observeOtaInfo(brush.macAddress).distinctUntilChanged().flatMap { otaInfo ->
      handleOtaInfo(otaInfo, firmware, brush, delayMilliseconds)
    }).doOnNext { otaInfo ->
      Timber.tag("OTA").d("OTA State: ${otaInfo.state.name}, ${otaInfo.size} bytes")
    }.map { otaInfo ->
      return@map when (otaInfo.state) {
        State.STANDBY -> OTAStatus(Status.INITIALIZING, 0)
        State.APP_INITIALIZED -> OTAStatus(Status.UPLOADING, 0)
        State.APP_READY_FOR_PAYLOAD -> {
          // Example: size 1024 with a 4096-byte image gives 25.
          val percentage = calculateProgress(otaInfo.size, firmware.size)
          OTAStatus(Status.UPLOADING, percentage)
        }
        State.APP_COMPLETED -> OTAStatus(Status.UPLOAD_COMPLETE, firmware.size)
        State.FLASH_CONFIRMED -> OTAStatus(Status.FLASH_CONFIRMED, 0)
        State.FLASH_STARTED -> OTAStatus(Status.FLASH_SENT, 0)
        else -> OTAStatus(Status.INITIALIZING, 0)
      }
    }.observeOn(AndroidSchedulers.mainThread())
  }

  // Update the firmware
  override fun updateOTA(brush: Brush, data: ByteArray) {
    // Drop any subscriptions left from a previous update before starting a new one.
    resetDisposables()

    // Reported synchronously, before any Bluetooth traffic starts.
    listener?.onStatusChanged(OTAStatus(Status.INITIALIZING))

    disposables.add(performOta(brush, data)
        .subscribe({
          listener?.onStatusChanged(it)
        }, {
          Timber.tag("OTA").d("Error in updateOTA: ${it.message}")
          // Only OTAException reaches onOtaError; other failures reach onErrorMessage. Every
          // failure, of any kind, ends with a RESET via stopOTA.
          when (it) {
            is OTAException -> listener?.onOtaError(it.error)
            else -> listener?.onErrorMessage("Catch Error updateOTA: ${it.message}")
          }

          stopOTA(brush)
        }))
  }

  /**
   * Like the other command helpers, reports a failure to the listener but still passes the error
   * on, so updateOTA's failure handler reports it again.
   */
  private fun sendFinishUpload(brush: Brush): Completable {
    return bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.FINISH_UPLOAD).doOnComplete {
      Timber.tag("OTA").d("Command FINISH_UPLOAD executed")
    }.doOnError { error ->
      listener?.onErrorMessage("Catch Error updateOTA - FINISH UPLOAD: ${error.message}")
    }
  }

  private fun noOpInitialize(brush: Brush): Completable {
    return bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.INITIALIZE).doOnComplete {
      Timber.tag("OTA").d("Command INITIALIZE executed")
    }.doOnError { error ->
      listener?.onErrorMessage("Catch Error updateOTA - INITIALIZE: ${error.message}")
    }
  }

  private fun resetAndCommand(brush: Brush): Completable {
    return bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.RESET).doOnComplete {
      Timber.tag("OTA").d("Command RESET executed")
    }.doOnError { error ->
      listener?.onErrorMessage("Catch Error updateOTA - RESET: ${error.message}")
    }
  }

  /**
   * Sent right after RESET; the STANDBY state read back then leads to INITIALIZE in handleOtaInfo.
   */
  private fun standbyCommand(brush: Brush): Completable {
    return bluetoothInteractor.sendOtaCommand(brush.macAddress, Command.STANDBY).doOnComplete {
      Timber.tag("OTA").d("Command STANDBY executed")
    }.doOnError { error ->
      listener?.onErrorMessage("Catch Error updateOTA - STANDBY: ${error.message}")
    }
  }

  private fun noOp() {}

  /**
   * Lets updateOTA tell device error codes from other failures; its message is the error's name.
   */
  private class OTAException(val error: Error) : Exception(error.name)
}
