/*
 * Singleton characteristic that holds a fixed three-byte cancel command: 0x38 followed by two zero
 * bytes.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * Cancels the dashboard data stream
 */
@Parcelize
object ConfigureDashboardDataStreamCancellation: Characteristic() {

    private val cancelCommand = byteArrayOf(0x38, 0, 0)
}
