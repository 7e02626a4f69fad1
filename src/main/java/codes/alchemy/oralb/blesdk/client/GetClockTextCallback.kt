/*
 * Logs the getClockText Result through Timber at debug level, whether it succeeded or failed.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetClockTextCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getClockText result $result")
    }
}
