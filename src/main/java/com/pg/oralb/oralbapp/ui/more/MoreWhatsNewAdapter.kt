/*
 * Shows a fixed list of what's-new entries in a RecyclerView, with one row_item_whats_new row per
 * item. onCreateViewHolder inflates a row, the ViewHolder looks up its three views once, and
 * onBindViewHolder hands the item at that position to bind.
 */
package com.pg.oralb.oralbapp.ui.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.WhatsNewItemDisplay

/**
 * The list is kept as given and can't be swapped out, so new content needs a new adapter.
 */
class MoreWhatsNewAdapter(private val items: List<WhatsNewItemDisplay>) :
    RecyclerView.Adapter<MoreWhatsNewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_whats_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups run once per holder, not on every bind.
         */
        private val iconView: ImageView = itemView.findViewById(R.id.whats_new_icon)
        private val titleView: TextView = itemView.findViewById(R.id.whats_new_title)
        private val contentView: TextView = itemView.findViewById(R.id.whats_new_content)

        fun bind(item: WhatsNewItemDisplay) {
            // The item carries resource ids, not text, so the strings are resolved at bind time.
            iconView.setImageResource(item.iconResId)
            `$InternalALPlugin`.m(titleView, item.titleResId)
            `$InternalALPlugin`.m(contentView, item.contentResId)
        }
    }
}
