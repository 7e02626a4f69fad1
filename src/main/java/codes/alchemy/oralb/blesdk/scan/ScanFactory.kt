package codes.alchemy.oralb.blesdk.scan

import com.polidea.rxandroidble2.scan.ScanResult
import io.reactivex.Observable

/**
 * ScanFactory turns a selective BLE scan into a continuing scanner.
 */
interface ScanFactory {

    /**
     * The scan begins once the scanner is subscribed to.
     *
     * The scan continues while the stream subscription is active. Disposing it will stop the scanning loop.
     * As well, a subscription to this observable will continue to see results even if some other
     * process re-subscribes to the observable, device, and cancels that subscription. The scanner
     * should continue to discover devices that are available. The subscription to the observable do
     * not really get to do anything with the scan itself, just the scan results.
     */
    fun observeScanResults(): Observable<ScanResult>

}
