/*
 * Runs BLE scans for brushes and chargers through ScanInteractor and passes each find or error to
 * a WhiteScanListener. One Disposable field holds the running scan: isScanning reads it, the start
 * methods do nothing while it is set, and stopScan disposes and clears it. The brush-and-charger
 * request is stored as a closure so that continueScan can repeat it with the same filters.
 * Creating an instance also installs a process-wide RxJava error handler, which reports errors to
 * the listener on the main thread.
 */
package codes.alchemy.oralb.blesdk.client

import android.os.Handler
import android.os.Looper
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.scan.ScanInteractor
import codes.alchemy.oralb.blesdk.scan.model.MergedBrushChargerObject
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

class WhiteScan(
    private val scanInteractor: ScanInteractor,
    private var listener: WhiteScanListener?
):WhiteScanInterface {

    /**
     * This field is non-null from a start call until stopScan. It is not cleared when the scan
     * stream errors or completes, so isScanning stays true after that and new start calls are
     * ignored until stopScan runs.
     */
    private var subscription: Disposable? = null

    init {
        // RxJavaPlugins holds a single global handler, so each new WhiteScan replaces the handler
        // set by any earlier instance. Errors from any RxJava chain in the process that cannot be
        // delivered come here, not only errors from scans.
        RxJavaPlugins.setErrorHandler { throwable ->
            var error: Throwable? = throwable
            // RxJava wraps errors it could not deliver; unwrapping the cause lets the type checks
            // below see the real exception.
            if (error is UndeliverableException) {
                error = error.cause
            }
            // IO, socket and interruption errors are only logged here; like every other type, they
            // still reach the listener through the post below.
            if (error is IOException || error is SocketException) {
                Timber.e("IO exception or SocketException")
            } else if (error is InterruptedException) {
                Timber.e("Interrupted exception")
            } else if (error is NullPointerException || error is IllegalArgumentException) {
                // Forward these to the thread's uncaught exception handler
                Thread.currentThread()
                    .uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error!!)
            } else if (error is IllegalStateException) {
                // Handled the same way as the branch above: the error is passed to the current
                // thread's uncaught exception handler.
                Thread.currentThread()
                    .uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error!!)
            }

            // This post runs for every error type, including errors already passed to the uncaught
            // handler if that handler returns. The listener is read when the main looper runs the
            // post, so the error reaches whichever listener is set at that moment.
            Handler(Looper.getMainLooper()).post { this.listener?.onError2(error!!) }
        }
    }

    /**
     * A merged object may hold a brush, a charger, both or neither. When both are present, the
     * brush is reported first; when neither is present, nothing is reported.
     */
    private fun handleMergedObject(scan: WhiteScan, mergedObject: MergedBrushChargerObject) {
        mergedObject.brush?.let {
            Timber.d("Found Brush: $it")
            scan.listener?.onBrushFound(it)
        }

        mergedObject.charger?.let {
            Timber.d("Found Charger: ${it.deviceName}")
            scan.listener?.onChargerFound(it)
        }
    }

    private fun onScanError(scan: WhiteScan, e: Throwable) {
        scan.listener?.onError2(e)
    }

    private fun onChargerFound(scan: WhiteScan, charger: Charger) {
        Timber.d("Found Charger: ${charger.deviceName}")
        scan.listener?.onChargerFound(charger)
    }

    private fun onChargerScanError(scan: WhiteScan, e: Throwable) {
        scan.listener?.onError2(e)
    }

    fun startScanForBrushAndCharger(
        requireButtonPressForSonos: Boolean,
        brushFilter: (Brush) -> Boolean,
        chargerFilter: (Charger) -> Boolean
    ) {
        // The request is stored before the isScanning check. A request made while another scan is
        // running is therefore remembered for continueScan, even though it starts nothing now.
        lastBrushAndChargerScan = { startScanForBrushAndCharger(requireButtonPressForSonos, brushFilter, chargerFilter) }
        if (!isScanning()) {
            val scan = this@WhiteScan
            // No observeOn is applied, so listener callbacks run on the thread the stream emits
            // on, not on the main thread, unlike the error-handler path.
            subscription = scanInteractor
                .scanForFilteredBrushAndCharger(requireButtonPressForSonos, brushFilter, chargerFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { mergedObject -> handleMergedObject(scan, mergedObject) },
                    { e -> onScanError(scan, e) }
                )
        }
    }

    /**
     * This method does not update lastBrushAndChargerScan. A later continueScan therefore repeats
     * the last brush-and-charger scan, or does nothing if none was ever requested.
     */
    fun startScanForCharger() {
        if (!isScanning()) {
            val scan = this@WhiteScan

            subscription = scanInteractor
                .scanForChargers()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { charger -> onChargerFound(scan, charger) },
                    { e -> onChargerScanError(scan, e) }
                )
        }
    }

    /** The last brush-and-charger scan that was asked for, with its filters. */
    private var lastBrushAndChargerScan: (() -> Unit)? = null

    /**
     * Starts the last brush-and-charger scan again, with the same filters, when no scan is held.
     */
    fun continueScan() {
        // The stored call stores itself again and goes through the same isScanning check, so
        // nothing starts until stopScan has cleared the current subscription.
        lastBrushAndChargerScan?.invoke()
    }

    fun stopScan() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * For example, after startScanForCharger followed by a stream error, this still returns true
     * until stopScan is called.
     */
    fun isScanning(): Boolean {
        return subscription != null
    }

    fun setListener(listener: WhiteScanListener?) {
        this.listener = listener
    }
}
