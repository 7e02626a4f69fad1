/*
 * Parcelable Characteristic carrying a build time as an unparsed string.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
public data class TimeOfBuild(
    public val time: String,
) : Characteristic()
