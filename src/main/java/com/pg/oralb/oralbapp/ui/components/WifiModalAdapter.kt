/*
 * A RecyclerView adapter for a list of Wi-Fi modal rows in which header items use their own
 * layout. Header titles are centred and larger, and header rows get no end-icon handling and no
 * click listener. Each title comes from the item's literal text, else from its string resource.
 * Disabled items are drawn at half opacity but stay clickable; the callback receives the enabled
 * flag and the position so the caller can decide what to do.
 */
package com.pg.oralb.oralbapp.ui.components

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R

@StabilityInferred(parameters = 0)
class WifiModalAdapter(wifiNetworks: List<WifiModalListItem>, onClick: ((Boolean, Int) -> Unit)?) : RecyclerView.Adapter<WifiModalAdapter.ViewHolder>(){

    private val items = wifiNetworks
    private val onItemClick = onClick

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView
        val row: View = itemView.findViewById(R.id.modal_dialog_row)!!
        private val icon: ImageView = itemView.findViewById(R.id.modal_dialog_row_icon)!!
        val title: TextView = itemView.findViewById(R.id.modal_dialog_row_title)!!
        private val subtitle: TextView = itemView.findViewById(R.id.modal_dialog_row_subtitle)!!
        val endIcon: ImageView = itemView.findViewById(R.id.modal_dialog_end_icon)!!

        fun resolveString(stringResId: Int): String? {
            // A resource id of 0 means no resource, so the method returns null.
            return if(stringResId != 0) `$InternalALPlugin`.e(rootView.context, stringResId) else null
        }
    }

    /**
     * Returns 1 for headers and the default type otherwise; onCreateViewHolder maps 1 to the
     * header layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].isHeader) {
            true -> 1
            else ->  super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.items[position]
        // The title is chosen in this order: the literal title, then titleResId, then the
        // empty_string resource.
        holder.title.text = item.title ?: holder.resolveString(item.titleResId ?: R.string.empty_string)
        holder.title.gravity = if (item.isHeader) Gravity.CENTER else Gravity.START
        // Only the raw number (19 or 17) is passed in, and TextView.setTextSize(float) treats that
        // number as sp.
        holder.title.setTextSize((if (item.isHeader) 19.sp else 17.sp).value)
        holder.title.visibility =  View.VISIBLE
        val alphaValue = if(item.isEnabled) 1.0f else 0.5f
        holder.title.alpha = alphaValue
        if(!item.isHeader) {
            holder.endIcon.alpha = alphaValue
            // An endIcon of 0 means the row has no icon, and the view is set to GONE so it takes
            // no space.
            holder.endIcon.visibility = if(item.endIcon != 0) {
                holder.endIcon.setImageResource(item.endIcon)
                View.VISIBLE
            } else View.GONE
        }

        // The position is captured when the row is bound and passed unchanged to the callback.
        if(onItemClick != null && !item.isHeader) {
            holder.row.setOnClickListener {
                onItemClick.invoke(item.isEnabled, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(when(viewType) {
            1 -> R.layout.modal_dialog_item_row_header_wifi
            else -> R.layout.modal_dialog_item_row_wifi
        }, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
