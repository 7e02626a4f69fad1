/*
 * Singleton RefillReminder.State carrying value 0, made parcelable by kotlinx.parcelize.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
object RefillStateZero: RefillReminder.State(value = 0)
