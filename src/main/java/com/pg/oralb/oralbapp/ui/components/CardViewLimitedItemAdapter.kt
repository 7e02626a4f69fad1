/*
 * Shows DeviceItemLimitedDisplay rows, each inflated from devices_limited_row with only an icon,
 * its background and a title. submitList diffs the current list against the new one with
 * DeviceItemLimitedDiffUtilCallBack, replaces it and dispatches the changes. Payload binds react
 * only to a "connection_status" key. Clicks hand the item at the holder's current position to
 * clickListener.
 */
package com.pg.oralb.oralbapp.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemLimitedDisplay
import com.pg.oralb.oralbapp.ui.home.DeviceItemLimitedDiffUtilCallBack

class CardViewLimitedItemAdapter(data: List<DeviceItemLimitedDisplay>) :
    RecyclerView.Adapter<CardViewLimitedItemAdapter.ViewHolder>() {
    private var items = data
    var clickListener: ((DeviceItemLimitedDisplay) -> Unit)? = null
        /**
         * Callers outside this adapter can assign the listener. Clicks do nothing while it is null.
         */
        set

    /**
     * The order matters: diff against the old list, then replace items, then dispatch. This way
     * the notified calls see the new size and contents.
     */
    private fun updateItems(newItems: List<DeviceItemLimitedDisplay>) {
        val diffUtil = DeviceItemLimitedDiffUtilCallBack(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitList(newData: List<DeviceItemLimitedDisplay>) {
        updateItems(newData)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position at or past the end of items binds nothing.
        if (itemCount > position) {
            holder.bind(items[position])
        }
    }

    /**
     * Empty payloads fall through to the full bind. Otherwise every payload is cast to Bundle, and
     * a "connection_status" key in any of them rebinds the row. The row can be rebound more than
     * once if several payloads carry that key.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update: rebind only when the connection status changed
            payloads.forEach { set ->
                (set as Bundle).keySet().forEach { key ->
                    when (key) {
                        "connection_status" -> holder.bind(items[position])
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.devices_limited_row, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView
        private val icon: ImageView = itemView.findViewById(R.id.device_row_icon)!!
        private val iconBackground: ImageView = itemView.findViewById(R.id.device_row_icon_background)!!
        private val title: TextView = itemView.findViewById(R.id.device_row_title)!!

        init {
            itemView.setOnClickListener {
                // items is read at click time, so the listener gets the item now at this position.
                // Holders without a position are skipped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.invoke(items[adapterPosition])
                }
            }
        }

        fun bind(item: DeviceItemLimitedDisplay) {
            `$InternalALPlugin`.m(title, item.title)

            icon.setImageResource(item.icon)
            icon.alpha = item.iconAlpha
            // The icon background appears only when the icon is drawn with alpha below 1, for
            // example 0.4, and is hidden at 1.0.
            iconBackground.isVisible = icon.alpha < 1f
        }
    }
}
