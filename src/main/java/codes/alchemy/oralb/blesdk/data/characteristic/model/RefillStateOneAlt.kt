/*
 * Second singleton State carrying value 1, a separate object from RefillStateOne.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateOneAlt: RefillReminder.State(value = 1)
