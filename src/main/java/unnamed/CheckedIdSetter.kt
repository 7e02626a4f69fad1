/*
 * Tells a DevicesRadioGroup the id of the button that has just been checked.
 */
package unnamed

fun interface CheckedIdSetter {
    fun onChecked(id: Int)
}
