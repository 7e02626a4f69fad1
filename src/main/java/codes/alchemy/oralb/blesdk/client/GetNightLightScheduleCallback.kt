package codes.alchemy.oralb.blesdk.client

import timber.log.Timber

/**
 * Shared stateless callback logging the night light schedule result only.
 */
internal object GetNightLightScheduleCallback : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        Timber.d("getNightLightSchedule result $p1")
    }
}
