/*
 * Singleton callback that writes the getAutoUpdateTimeslot Result to the debug log and nothing
 * more.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetAutoUpdateTimeslotCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getAutoUpdateTimeslot result $result")
    }
}
