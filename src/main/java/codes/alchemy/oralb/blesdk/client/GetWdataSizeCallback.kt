/*
 * Singleton callback that writes the getWdataSize Result to the debug log and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetWdataSizeCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getWdataSize result $result")
    }
}
