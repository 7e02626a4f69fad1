/*
 * Shows brush modes in a list where enabled modes stay in a block at the top and disabled ones sit
 * below it, with extra spacing and a heart icon on the first row. A tap toggles an item's status
 * and moves it across the border between the two blocks, while drags reported through the
 * touch-helper interface only reorder enabled items. Each change builds a new list, diffs it
 * against the current one, and sends Bundle payloads that the partial bind reads to redraw spacing
 * and status. listener must be set before any tap, move or drop, because those paths call it.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.BrushModeStatus

class BrushModeAdapter : RecyclerView.Adapter<BrushModeAdapter.ViewHolder>(), BrushModeTouchHelperCallback.ItemTouchHelperAdapter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * happens on the first toggle, move or drop.
     */
    lateinit var listener: OnDataChangeListener

    var items: ArrayList<BrushModeDisplay> = arrayListOf()
        private set

    var onItemClick: ((item: BrushModeDisplay?) -> Unit)? = null

    fun setData(data: List<BrushModeDisplay>) {
        // The list is copied because updateItems later clears and refills items in place, which
        // would otherwise change the caller's list.
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // Items that share an icon resource get the same id.
        return items[position].icon.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val itemView = inflater.inflate(R.layout.brush_mode_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > position) {
            val item = items[position]
            holder.titleView.setText(item.titleResId)
            holder.iconView.setImageResource(if (item.isEnabled) item.icon else item.disabledIcon)
            // Only row 0 shows the spacer; the partial bind toggles it through setFirstRowSpacing.
            holder.firstRowSpace.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder.disabledOverlay.visibility = if (item.isEnabled) View.GONE else View.VISIBLE
            holder.checkIconView.setImageResource(
                when {
                    // Branch order matters: an enabled item in row 0 gets the heart, any other
                    // enabled item gets the check, and a disabled item gets the add icon.
                    item.isEnabled && (position == 0) ->
                        R.drawable.ic_heart_light
                    item.isEnabled ->
                        R.drawable.ic_check_light
                    else ->
                        R.drawable.ic_add_white
                }
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super falls back to the full bind above. Otherwise only the first
        // payload is read, and it must be a Bundle built by BrushModeDiffCallback.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val payload = payloads.first() as Bundle
        payload.keySet()
            .forEach { key ->
                when (key) {
                    "remove_first_spacing" -> holder.setFirstRowSpacing(false)
                    "add_first_spacing" -> holder.setFirstRowSpacing(true)
                    "change_status" -> holder.bindStatus(items[position])
                }
            }
    }

    private fun updateItems(newItems: List<BrushModeDisplay>) {
        // The callback keeps a reference to this same ArrayList as its old list, so the diff has
        // to be computed before the clear below changes its contents.
        val callback = BrushModeDiffCallback(oldList = items, newList = newItems)
        DiffUtil.calculateDiff(callback)
            .let {
                items.clear()
                items.addAll(newItems)
                // Updates are sent only after items holds the new contents, so any rebind they
                // trigger reads the new list.
                it.dispatchUpdatesTo(this)
            }
        listener.onItemsChanged(items)
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // A missing position counts as disabled, so it causes no move.
        val status = items.getOrNull(fromPosition)?.status ?: BrushModeStatus.DISABLED
        if (status == BrushModeStatus.ENABLED) {
            // Enabled items can't be dragged below the last enabled one
            val index = if (toPosition >= getLastEnabledIndex()) getLastEnabledIndex() else toPosition
            updateItems(buildMovedItems(status, fromPosition, index))
        }
    }

    fun toggleItem(itemPosition: Int) {
        // Row 0 is never toggled.
        if (itemPosition != 0) {
            if (items[itemPosition].status == BrushModeStatus.ENABLED) {
                // Removing the item shifts the enabled block up by one, so this index becomes the
                // first disabled slot. For example, with enabled items at 0..3 and a toggle at 1,
                // the item is reinserted at 3 as disabled.
                moveItem(BrushModeStatus.DISABLED, itemPosition, getLastEnabledIndex())
            } else {
                // The item comes from below the block, so removing it leaves indices 0..last
                // unchanged. For example, with enabled items at 0..2, a disabled item at 5 is
                // reinserted at 3.
                moveItem(BrushModeStatus.ENABLED, itemPosition, getLastEnabledIndex() + 1)
            }
        }
    }

    private fun moveItem(status: BrushModeStatus, fromPosition: Int, toPosition: Int) {
        updateItems(buildMovedItems(status, fromPosition, toPosition))
    }

    private fun buildMovedItems(status: BrushModeStatus, fromPosition: Int, toPosition: Int): List<BrushModeDisplay> {
        val localItems = items.toMutableList()
        localItems.removeAt(fromPosition)
        // The copy is read from items, not localItems, so the removal above does not change which
        // element is read.
        localItems.add(toPosition, items[fromPosition].copy(status = status))
        return localItems.toList()
    }

    /**
     * Returns the count of enabled items minus one, which is -1 when none are enabled. It stands
     * for the last enabled index only while the enabled items stay together at the top.
     */
    private fun getLastEnabledIndex() = items.filter { it.status == BrushModeStatus.ENABLED }.size - 1

    override fun onItemDropped() {
        listener.onItemsChanged(items)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.brush_mode_title)
        val iconView: ImageView = itemView.findViewById(R.id.brush_mode_icon)
        val checkIconView: ImageView = itemView.findViewById(R.id.brush_mode_check_icon)
        val disabledOverlay: View = itemView.findViewById(R.id.brush_mode_disabled_overlay)
        val firstRowSpace: View = itemView.findViewById(R.id.first_row_space)

        init {
            itemView.setOnClickListener { handleItemClick(this@ViewHolder, this@BrushModeAdapter, it) }
        }

        private fun handleItemClick(holder: BrushModeAdapter.ViewHolder, adapter: BrushModeAdapter, view: View) {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                adapter.toggleItem(holder.bindingAdapterPosition)
                // This runs after the toggle has reordered items, so it passes whichever item now
                // sits at the clicked position.
                adapter.onItemClick?.invoke(adapter.items[holder.bindingAdapterPosition])
            }
        }

        fun bindStatus(item: BrushModeDisplay) {
            // The first-row heart is not set here, and statuses other than these two leave the
            // views unchanged.
            when (item.status) {
                BrushModeStatus.ENABLED -> {
                    disabledOverlay.visibility = View.GONE
                    checkIconView.setImageResource(R.drawable.ic_check_light)
                    if (item.disabledIcon != item.icon) {
                        iconView.setImageResource(item.icon)
                    }
                }
                BrushModeStatus.DISABLED -> {
                    disabledOverlay.visibility = View.VISIBLE
                    checkIconView.setImageResource(R.drawable.ic_add_white)
                    if (item.disabledIcon != item.icon) {
                        iconView.setImageResource(item.disabledIcon)
                    }
                }
                else -> {}
            }
        }

        fun setFirstRowSpacing(addSpace: Boolean) {
            checkIconView.setImageResource(if (addSpace) R.drawable.ic_heart_light else R.drawable.ic_check_light)
            firstRowSpace.visibility = if (addSpace) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the full list after each diff update and after each drop.
     */
    interface OnDataChangeListener {
        fun onItemsChanged(items: List<BrushModeDisplay>)
    }
}
