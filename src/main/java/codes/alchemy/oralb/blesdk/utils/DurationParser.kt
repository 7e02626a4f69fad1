package codes.alchemy.oralb.blesdk.utils

import android.os.Parcel

import kotlinx.parcelize.Parceler

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Stores a Duration in a Parcel as one long of milliseconds. create reads the same single long
 * that write puts in, so the two must stay in step. Parts below one millisecond are lost.
 */
object DurationParser: Parceler<Duration> {
    override fun create(parcel: Parcel): Duration {
        return parcel.readLong().toDuration(DurationUnit.MILLISECONDS)
    }

    override fun Duration.write(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(
            inWholeMilliseconds
        )
    }
}
