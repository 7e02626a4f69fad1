package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay

class BrushModeDiffCallback(private val oldList: List<BrushModeDisplay>, private val newList: List<BrushModeDisplay>) : DiffUtil.Callback() {

    /**
     * Bundle keys must match the ones the adapter handles. The stored new position is never read
     * there.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return when {
            // If we move item from position 0 we have to remove 1st row spacing
            oldItemPosition == 0 && newItemPosition != 0 ->
                Bundle().apply { putInt("remove_first_spacing", newItemPosition) }
            // If we move item to position 0 we have to add 1st row spacing
            oldItemPosition != 0 && newItemPosition == 0 ->
                Bundle().apply { putInt("add_first_spacing", newItemPosition) }
            // For other cases default payload - don't perform any changes
            else -> null
        }
            .let { bundle ->
                // If status changed we are updating view
                if (newList[newItemPosition].status != oldList[oldItemPosition].status) {
                    (bundle ?: Bundle()).apply { putInt("change_status", newItemPosition) }
                } else {
                    bundle
                }
            }
            .let { bundle ->
                when {
                    // An empty or null payload makes DiffUtil fall back to a full rebind.
                    bundle == null -> null
                    bundle.size() == 0 -> null
                    else -> bundle
                }
            }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        // Status must be unchanged
        (oldList[oldItemPosition].status == newList[newItemPosition].status) &&
            // Items moved to or from the first position are treated as different
            (oldItemPosition == newItemPosition || (oldItemPosition != 0 && newItemPosition != 0))

    /**
     * Only brushingMode is compared, so changes to other fields don't trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].brushingMode == newList[newItemPosition].brushingMode

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
}
