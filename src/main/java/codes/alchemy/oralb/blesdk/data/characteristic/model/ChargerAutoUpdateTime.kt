package codes.alchemy.oralb.blesdk.data.characteristic.model

import timber.log.Timber

/**
 * Charger auto-update timeslots are clamped in the [0, 96] range.
 *
 * See [getCoercedTimeslot] how the provided time slot will be coerced.
 */
data class ChargerAutoUpdateTime(private val rawTimeslotByte: Byte) {

    /**
     * Always returns 0 to 96. Bytes are signed, so raw 120 gives 96 and raw 0xFF (-1) gives 0; any
     * change is logged.
     */
    fun getCoercedTimeslot(): Byte {
        val coercedTimeslot = rawTimeslotByte.coerceIn(0, 96)

        if (rawTimeslotByte != coercedTimeslot) {
            Timber.tag(ChargerAutoUpdateTime::class.java.simpleName)
                .w("The auto-update timeslot value has been coerced from $rawTimeslotByte to $coercedTimeslot")
        }

        return coercedTimeslot
    }
}
