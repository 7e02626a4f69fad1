/*
 * Singleton callback that logs the getClockBrightness Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetClockBrightnessCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getClockBrightness result $result")
    }
}
