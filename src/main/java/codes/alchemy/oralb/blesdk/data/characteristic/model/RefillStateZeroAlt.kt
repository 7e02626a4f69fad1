/*
 * Second singleton State carrying value 0, a separate object from RefillStateZero.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateZeroAlt: RefillReminder.State(value = 0)
