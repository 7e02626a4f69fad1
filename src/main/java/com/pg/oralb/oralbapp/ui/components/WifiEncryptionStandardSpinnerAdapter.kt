/*
 * Supplies a spinner of Wi-Fi encryption standard items with one extra leading row. getItem
 * subtracts one from each position except 0, which also maps to the first item, so getCount is one
 * larger than the list. In the closed spinner, getView draws the selected row with a chevron. In
 * the dropdown, getDropDownView draws position 0 as a header with a visible close button, and
 * tapping that button or any later header row closes the dropdown by sending a back key press to
 * the root view. Unsupported items are drawn in grey, and position 0 cannot be selected.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.WifiEncryptionStandardListItem

@StabilityInferred(parameters = 0)
class WifiEncryptionStandardSpinnerAdapter(private val context: Context, private val items: List<WifiEncryptionStandardListItem>) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // One extra row at position 0 holds the close button
    override fun getCount(): Int {
        return items.size + 1
    }

    /**
     * With three items, positions 0, 1, 2 and 3 map to indices 0, 0, 1 and 2. An empty list throws
     * at position 0.
     */
    override fun getItem(position: Int): WifiEncryptionStandardListItem {
        return if (position == 0) items[position] else {
            items[(position-1)]
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns 1 for header items and 0 for all others.
     */
    override fun getItemViewType(position: Int): Int {
        val isHeader = getItem(position).isHeader
        return when(isHeader) {
            true -> 1
            else -> 0
        }
    }

    // Closes the dropdown by simulating a back key press
    fun setDismissOnClick(view: View, parent: ViewGroup?) {
        view.setOnClickListener {
            parent?.rootView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            parent?.rootView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val item = getItem(position)

        // Header rows are always inflated fresh, and a recycled view is reused only for non-header
        // items. Each freshly inflated view gets a new holder; a reused view takes the holder
        // stored in its tag.
        var view = when {
            convertView == null ||item.isHeader -> when {
                item.isHeader -> inflater.inflate(R.layout.row_item_network_secuirty_header, parent, false)
                else -> inflater.inflate(R.layout.row_item_newtork_security, parent, false)
            }
            else -> convertView
        }

        val holder: ItemHolder
        if (convertView == null || item.isHeader) {
            holder = ItemHolder(view)
        } else {
            holder = view.tag as ItemHolder
        }

        // The chevron appears only on non-header rows in the closed spinner.
        holder.bind(item.itemTitle, item.isSupported, !item.isHeader)
        view.tag = holder

        return view
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        val layout = when {
            // Position 0 always uses the header layout, even though its item is the first list
            // entry.
            position == 0 || item.isHeader -> R.layout.row_item_network_secuirty_header
            else -> R.layout.row_item_newtork_security
        }
        val view: View = when {
            position == 0 -> {
                val v = this.inflater.inflate(layout, parent, false)
                // The header layout must contain closeButton. This row is never bound, so its
                // label keeps whatever text the layout gives it.
                v.findViewById<ImageView>(R.id.closeButton)!!.let {imageView ->
                    imageView.visibility = View.VISIBLE
                    this.setDismissOnClick(imageView, parent);v
                }

            }
            else -> {
                val row = this.inflater.inflate(layout, parent, false)
                val holder = ItemHolder(row)
                // Dropdown rows never show the chevron because bind's default is used.
                holder.bind(item.itemTitle, item.isSupported)
                row.tag = holder
                // Header rows after position 0 also close the dropdown when tapped.
                if(item.isHeader) setDismissOnClick(row, parent)
                row
            }
        }
        return view
    }

    /**
     * The lookups are nullable, so a layout without a label or chevron simply skips those steps.
     */
    private class ItemHolder constructor(row: View?) {
        private val label: TextView? = row?.findViewById(R.id.label)
        private val chevron: ImageView? = row?.findViewById(R.id.chevron)
        private val rowView: View? = row
        /**
         * Captured when the holder is created so that a row bound again as supported goes back
         * from grey to its original colors.
         */
        private val defaultTextColors = label?.textColors
        fun bind(titleResId: Int, isEnabled: Boolean, shouldShowChevron: Boolean = false) {
            label?.text = rowView?.context?.let { `$InternalALPlugin`.e(it, titleResId) }
            if(!isEnabled) {
                label?.setTextColor(label.context.getColor(R.color.grey2))
            } else {
                label?.setTextColor(defaultTextColors)
            }
            chevron?.visibility = if (shouldShowChevron) View.VISIBLE else View.GONE
        }


    }
}
