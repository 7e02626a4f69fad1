/*
 * Singleton RefillReminder.State carrying value -1, made parcelable by kotlinx.parcelize.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateMinusOne: RefillReminder.State(value = -1)
