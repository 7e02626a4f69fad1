/*
 * Parcelable Characteristic holding one integer version for a second controller.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SystemController2(
    public val secondControllerVersion: Int,
) : Characteristic()
