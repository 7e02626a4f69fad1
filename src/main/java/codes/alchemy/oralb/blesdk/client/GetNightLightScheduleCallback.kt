/*
 * Singleton callback that logs the getNightLightSchedule Result at debug level and keeps nothing.
 */
package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

internal object GetNightLightScheduleCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        Timber.d("getNightLightSchedule result $result")
    }
}
