/*
 * Shows DeviceItemDisplay rows in a RecyclerView, each inflated from devices_clickable_row with an
 * icon, a title, an optional subtitle, a subtitle badge, a trailing icon and a chevron. The
 * adapter keeps one current list. submitList diffs that list against the new one with
 * DeviceItemDiffUtilCallBack, swaps it in and dispatches the changes. Payload binds rebind a row
 * only when the payload has a "connection_status" key. Row clicks hand the item at the holder's
 * current position to clickListener.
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
import com.pg.oralb.oralbapp.data.model.DeviceItemDisplay
import com.pg.oralb.oralbapp.ui.home.DeviceItemDiffUtilCallBack

class CardViewItemAdapter(data: List<DeviceItemDisplay>) : RecyclerView.Adapter<CardViewItemAdapter.ViewHolder>() {

    private var items = data
    /**
     * The owner sets this. While it is null, row clicks are ignored.
     */
    var clickListener: ((DeviceItemDisplay) -> Unit)? = null

    /**
     * The diff is computed while items still holds the old list. items is then replaced before
     * dispatching, so the RecyclerView's follow-up calls to getItemCount and onBindViewHolder read
     * the new list.
     */
    private fun updateItems(newItems: List<DeviceItemDisplay>) {
        val diffUtil = DeviceItemDiffUtilCallBack(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitList(newData: List<DeviceItemDisplay>) {
        updateItems(newData)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position at or past the end of the current list binds nothing and leaves the holder as
        // it was.
        if (itemCount > position) {
            holder.bind(items[position])
        }
    }

    /**
     * With no payloads, the superclass call falls through to the full bind above. Otherwise each
     * payload is treated as a Bundle and only its keys are read. A "connection_status" key rebinds
     * the whole row, and any other key changes nothing.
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.devices_clickable_row, parent, false)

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
        private val subtitleBadge: ImageView = itemView.findViewById(R.id.device_row_subtitle_badge)!!
        private val subtitle: TextView = itemView.findViewById(R.id.device_row_subtitle)!!
        private val trailingIcon: ImageView = itemView.findViewById(R.id.device_row_trailing_icon)!!
        private val chevron: ImageView = itemView.findViewById(R.id.device_row_action_chevron)!!

        init {
            itemView.setOnClickListener {
                // Holders with no current adapter position are skipped. The item is looked up in
                // the current list at click time rather than captured at bind.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.invoke(items[adapterPosition])
                }
            }
        }

        fun bind(item: DeviceItemDisplay) {

            `$InternalALPlugin`.m(title, item.title)
            icon.setImageResource(item.icon)
            icon.alpha = item.iconAlpha
            // The background shows only behind a faded icon: alpha 0.5 shows it and alpha 1.0
            // hides it.
            iconBackground.isVisible = icon.alpha < 1f

            // Holders are reused, so each optional element is shown and filled when its value is
            // present and hidden when it is null. Otherwise a previous row's content would stay
            // visible.
            item.trailingIconValue?.let {
                trailingIcon.isVisible = true
                trailingIcon.setImageResource(it)
            } ?: run {
                if (trailingIcon.isVisible) {
                    trailingIcon.isVisible = false
                }
            }

            item.subtitle?.let {
                subtitle.isVisible = true
                subtitle.text = `$InternalALPlugin`.f(itemView.resources, it, item.subtitleArg)
            } ?: run {
                if (subtitle.isVisible) {
                    subtitle.isVisible = false
                }
            }

            item.subtitleBadge?.let {
                subtitleBadge.isVisible = true
                subtitleBadge.setImageResource(it)
            } ?: run {
                if (subtitleBadge.isVisible) {
                    subtitleBadge.isVisible = false
                }
            }

            chevron.isVisible = item.showChevron
        }
    }
}
