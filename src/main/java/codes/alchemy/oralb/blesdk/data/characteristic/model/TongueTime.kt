/*
 * Parcelable Characteristic wrapping a Duration, whose UUID is FF27; the TypeParceler annotation
 * makes Parcelize write each Duration field through DurationParser.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.utils.DurationParser
import java.util.UUID
import kotlin.time.Duration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<Duration, DurationParser>
public data class TongueTime(
    public val duration: Duration,
) : Characteristic() {
    public companion object {
        public val characteristicUuid: UUID = toBaseUuid("FF27")
    }
}
