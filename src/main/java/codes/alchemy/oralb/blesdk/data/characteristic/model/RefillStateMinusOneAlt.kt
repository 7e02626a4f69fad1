/*
 * Second singleton State carrying value -1, a separate object from RefillStateMinusOne.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateMinusOneAlt: RefillReminder.State(value = -1)
