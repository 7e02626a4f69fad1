/*
 * Parcelable Characteristic holding four integer version and configuration fields, with no
 * behaviour of its own.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SystemController1(
    public val mediaContentVersion: Int,
    public val hardwareConfiguration: Int,
    public val memoryMapVersion: Int,
    public val infoSectorVersion: Int,
) : Characteristic()
