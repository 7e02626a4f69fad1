/*
 * Parcelable brushing duration for base UUID FF08, split into minutes and seconds.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushingTime(
    private val minutes: Int,
    private val seconds: Int
) : Characteristic() {

    /**
     * Combines both parts: 2 minutes and 15 seconds gives 135.
     */
    fun getTotalSeconds() = minutes * 60 + seconds

    companion object {
        val uuid: UUID = Characteristic.toBaseUuid("FF08")
    }
}
