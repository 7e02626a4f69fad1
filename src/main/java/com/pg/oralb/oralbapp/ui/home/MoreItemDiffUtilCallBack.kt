package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.pg.oralb.oralbapp.data.model.MoreItemDisplay
import com.pg.oralb.oralbapp.data.model.MoreItemId

/**
 * Calculates the difference for the more tab recycler view. It takes in the
 * old and the new lists, compares them item by item and finds out
 * which items need to be refreshed.
 */
 class MoreItemDiffUtilCallBack(
    private val oldList: List<*>,
    private val newList: List<*>,
    private val bluetoothChanged: Boolean,
    private val emailStatusChanged: Boolean
) : DiffUtil.Callback() {

    /**
     * Get the size of the list that is currently in place.
     */
    override fun getOldListSize() = oldList.size

    /**
     * Get the size of the list that is going to be in place AFTER all the changes will be made.
     */
    override fun getNewListSize() = newList.size

    /**
     * Compares the item at the given old position with the item at the given new position.
     * For the profile item the subtitles must match and the email status must be unchanged;
     * for the what's new item the active states must match. Any other item must keep its icon
     * and clickable state.
     *
     * @return true if the item on the old position and the item on the new position have the
     * same contents.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // PROFILE and WHATS_NEW compare their own fields. Every other id compares icon and
        // clickability, so changes to those are dispatched through a payload.
        val value = when ((oldList[oldItemPosition] as MoreItemDisplay).id) {
            MoreItemId.PROFILE -> {
                (oldList[oldItemPosition] as MoreItemDisplay).subtitle == (newList[newItemPosition] as MoreItemDisplay).subtitle && emailStatusChanged.not()
            }
            MoreItemId.WHATS_NEW -> {
                (oldList[oldItemPosition] as MoreItemDisplay).active == (newList[newItemPosition] as MoreItemDisplay).active
            }
            MoreItemId.NOTIFICATIONS -> {
                (oldList[oldItemPosition] as MoreItemDisplay).icon == (newList[newItemPosition] as MoreItemDisplay).icon && (oldList[oldItemPosition] as MoreItemDisplay).isClickable == (newList[newItemPosition] as MoreItemDisplay).isClickable
            }
            else -> {
                (oldList[oldItemPosition] as MoreItemDisplay).icon == (newList[newItemPosition] as MoreItemDisplay).icon && (oldList[oldItemPosition] as MoreItemDisplay).isClickable == (newList[newItemPosition] as MoreItemDisplay).isClickable
            }
        }
        return value
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int):
            Any? {

        val oldDisplay: MoreItemDisplay = oldList[oldItemPosition] as MoreItemDisplay
        val newDisplay: MoreItemDisplay = newList[newItemPosition] as MoreItemDisplay

        val diffBundle = Bundle()

        // A changed profile subtitle goes under "profile" instead of "subtitle". The else branch
        // also runs for PROFILE when its subtitle is unchanged.
        if (newDisplay.id == MoreItemId.PROFILE && oldDisplay.subtitle != newDisplay.subtitle) {
            diffBundle.putString("profile", newDisplay.subtitle)
        } else {
            if (oldDisplay.subtitle != newDisplay.subtitle || oldDisplay.active != newDisplay.active) {
                diffBundle.putString(
                    "subtitle",
                    newDisplay.subtitle
                )
            }
            if (oldDisplay.icon != newDisplay.icon) {
                diffBundle.putInt("icon", newDisplay.icon)
            }
            if (oldDisplay.isClickable != newDisplay.isClickable) {
                // "action" carries the new position, not the clickable state. The binder reads
                // that state from the item itself.
                diffBundle.putInt("action", newItemPosition)
            }
        }

        // Independent of the branch above, so "end_icon" can be sent together with "profile".
        if (newDisplay.id == MoreItemId.PROFILE && emailStatusChanged) {
            diffBundle.putInt("end_icon", newItemPosition)
        }

        // Returning null rather than an empty bundle makes RecyclerView fall back to a full rebind
        // of the item.
        if (diffBundle.size() == 0) {
            return null
        }

        return diffBundle
    }

    /**
     * Compares the old list with the item at the given old item position with the new list item
     * at the given new item position checking if their id's are the same or not, [MoreItemId].
     *
     * @return true if the id's are the same, false otherwise.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the id alone. Every element must be a MoreItemDisplay, or the cast throws.
        return (oldList[oldItemPosition] as MoreItemDisplay).id == (newList[newItemPosition] as MoreItemDisplay).id
    }
}
