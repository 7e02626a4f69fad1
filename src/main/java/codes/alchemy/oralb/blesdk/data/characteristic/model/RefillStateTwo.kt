/*
 * Singleton RefillReminder.State carrying value 2, made parcelable by kotlinx.parcelize.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateTwo: RefillReminder.State(value = 2)
