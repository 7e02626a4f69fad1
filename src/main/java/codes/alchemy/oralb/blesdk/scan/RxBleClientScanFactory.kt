/*
 * Turns one-off RxAndroidBle scans into a loop that keeps scanning while anyone observes the
 * results. observeScanResults hands out views of one shared PublishSubject and counts observers in
 * scanCount, and the first observer starts a repeating loop. Every scanTimeSeconds that loop stops
 * the current low-latency individual scan and starts a fresh one while scanCount is above zero.
 * Individual scans push results and errors into the subject as Notifications, and unwrapScanResult
 * turns them back into values or thrown errors. The start and stop methods are synchronized
 * because they share the two Disposable fields.
 */
package codes.alchemy.oralb.blesdk.scan

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * scanTimeSeconds is passed with TimeUnit.SECONDS to build the repeating loop; it defaults to 32.
 */
class RxBleClientScanFactory(private val rxBleClient: RxBleClient,
                             private val scanTimeSeconds: Long = SCAN_TIME_DEFAULT_SECONDS) : ScanFactory {

    /**
     * Non-null while a loop exists; startRepeatingScan returns early when it is set, so only one
     * loop is created at a time.
     */
    private var repeatingScanSubscription: Disposable? = null
    /**
     * Holds the running individual scan. The loop disposes it before each restart.
     */
    private var individualScanSubscription: Disposable? = null
    /**
     * Shared by every observer, so observers keep receiving results across individual scan
     * restarts.
     */
    private val resultSubject: PublishSubject<Notification<ScanResult>> = PublishSubject.create()

    /**
     * Number of current observers; isScanning is true only while it is above zero.
     */
    private val scanCount = AtomicInteger(0)
    /**
     * Zeroes the count and tears down both scans, so the next subscription starts from nothing
     * running.
     */
    private fun resetScans() {
        scanCount.set(0)
        stopRepeatingScan()
        stopIndividualScan()
    }

    @Synchronized
    private fun startIndividualScan() {
        Timber.tag(TAG_BLE_SCAN).d("Starting individual scan")
        val settings: ScanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(1)
                .build()

        val observable = rxBleClient.scanBleDevices(settings)

        // Errors are pushed into resultSubject as well as results, so a failed scan reaches
        // observers through unwrapScanResult.
        individualScanSubscription = observable
                .subscribe(
                        { result: ScanResult ->
                            resultSubject.onNext(Notification.createOnNext(result))
                        },
                        { e: Throwable ->
                            resultSubject.onNext(Notification.createOnError(e))
                        }
                )
    }

    @Synchronized
    private fun startRepeatingScan() {
        // don't start any new scans if there is a repeating scan in progress
        if (repeatingScanSubscription != null)
            return
        Timber.tag(TAG_BLE_SCAN).d("Starting scans repeating every ${scanTimeSeconds} seconds")
        // The lambdas test !isScanning() and call stopRepeatingScan, which ties the end of the
        // loop to the observer count reaching zero.
        val observable = Observable.interval(scanTimeSeconds, TimeUnit.SECONDS)
                .takeUntil { !isScanning() }
                .doOnComplete { stopRepeatingScan() }
        repeatingScanSubscription = observable
                // kick off the first scan immediately
                .doOnSubscribe { startIndividualScan() }
                // every [scanTimeSeconds] seconds start/restart the scan
                .doOnEach { notification: Notification<Long> ->
                    Timber.tag(TAG_BLE_SCAN).d("${scanTimeSeconds}s scan has elapsed")
                    // Disposing first means two individual scans never overlap and a live
                    // subscription is never overwritten.
                    stopIndividualScan()
                    // Checked again because observers may have left during the elapsed period; if
                    // none remain, no new scan starts.
                    if (isScanning()) {
                        Timber.tag(TAG_BLE_SCAN).d("Scans still active")
                        startIndividualScan()
                    } else {
                        Timber.tag(TAG_BLE_SCAN).d("Scans no longer active")
                    }
                }
                .subscribe()
    }

    @Synchronized
    private fun stopIndividualScan() {
        Timber.tag(TAG_BLE_SCAN).d("Stopping individual scan")
        individualScanSubscription?.dispose()
        individualScanSubscription = null
    }

    @Synchronized
    private fun stopRepeatingScan() {
        Timber.tag(TAG_BLE_SCAN).d("Stopping repeating scan loop")
        repeatingScanSubscription?.dispose()
        // Clearing the field lets a later startRepeatingScan build a new loop.
        repeatingScanSubscription = null
    }

    /**
     * Returns the notification's value when it has one. Otherwise it throws the notification's
     * throwable, or a generic Throwable when both are null, so scan errors become stream errors.
     */
    @Throws(Throwable::class)
    private fun unwrapScanResult(scanResultNotification: Notification<ScanResult>): ScanResult {
        val result = scanResultNotification.value
        val throwable = scanResultNotification.error
        return result
                ?: if (throwable != null) throw throwable else throw Throwable("Unknown scan error")

    }

    fun isScanning() = scanCount.get() > 0

    @Synchronized
    override fun observeScanResults(): Observable<ScanResult> {
        // Every observer maps the same subject; a thrown error ends only that observer's stream.
        return Observable.merge(resultSubject,
                Observable.defer {
                    // each subscription starts the scan loop if it is not running yet, only once
                    // the subject already holds this observer so an immediate scan error reaches it
                    startRepeatingScan()
                    Observable.empty<Notification<ScanResult>>()
                })
                .map { scanResultNotification -> unwrapScanResult(scanResultNotification) }
                .doOnSubscribe {
                    // The count rises before startRepeatingScan runs, so the loop's isScanning
                    // checks see this observer. For example, the first observer moves the count
                    // from 0 to 1 and starts the loop; a second moves it to 2 and hits the early
                    // return.
                    scanCount.getAndIncrement()
                    Timber.tag(TAG_BLE_SCAN).d("Scan subscribed scanCount = ${scanCount.get()}")
                }
                .doOnDispose {
                    // Once the count is back at 0, the next loop tick stops the individual scan
                    // and does not restart it.
                    scanCount.getAndDecrement()
                    Timber.tag(TAG_BLE_SCAN).d("Scan disposed scanCount = ${scanCount.get()}")
                }
                .doOnError { _: Throwable? ->
                    resetScans()
                    Timber.tag(TAG_BLE_SCAN).d("Scan error disposed scanCount = ${scanCount.get()}")
                }
    }

    companion object {
        private val TAG_BLE_SCAN = "BLE_SCAN"
        const val SCAN_TIME_DEFAULT_SECONDS = 32L
    }

}
