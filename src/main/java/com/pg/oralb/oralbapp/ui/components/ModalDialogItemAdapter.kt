package com.pg.oralb.oralbapp.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R

/**
 * RecyclerView adapter used to display modal dialog menu items.
 *
 * This adapter binds [ModalDialogItemDisplay] objects to the appropriate layout
 * depending on the configured [LayoutType], such as list or grid style.
 *
 * Supported content types:
 * - Title text (from a string resource or direct string)
 * - Subtitle text (direct string)
 * - Start icon (drawable resource)
 * - End icon (drawable resource)
 *
 * The adapter also supports an optional click callback to handle item
 * interactions.
 *
 * @param data List of items to display in the modal dialog.
 * @param layoutType Defines whether items are displayed in list or grid layout.
 * @param onClick Optional listener invoked when a row is clicked.
 */
class ModalDialogItemAdapter(
    private val data: List<ModalDialogItemDisplay>,
    private val layoutType: ModalDialogItemAdapter.LayoutType,
    private val onClick: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<ModalDialogItemAdapter.ViewHolder>() {

    /**
     * Layout type used to determine which row layout resource to inflate.
     *
     * - LIST → vertical row layout
     * - GRID → grid cell layout
     */
    enum class LayoutType {
        /**
         * Each value maps to its own row layout in onCreateViewHolder.
         */
        LIST, LIST_NO_TITLE, GRID, WIFI
    }

    /**
     * Binds a [ModalDialogItemDisplay] to the given [ViewHolder] at [position].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount > position) {
            val item = data[position]
            holder.title.setText(item.title)
            // Zero means "no icon". Visibility is set on both branches because holders are
            // recycled, and a reused row would otherwise keep the previous item's icon.
            if(item.icon == 0){
                holder.icon.visibility = View.GONE
            }else {
                holder.icon.setImageResource(item.icon)
                holder.icon.visibility = View.VISIBLE
            }
            if(item.endIcon == 0){
                holder.endIcon.visibility = View.GONE
            }else{
                holder.endIcon.setImageResource(item.endIcon)
                holder.endIcon.visibility = View.VISIBLE
            }
            // A direct title string takes precedence over titleResId. When both are null, this
            // line leaves the title as set above.
            item.title?.let{ holder.title.text = it
                holder.title.visibility = View.VISIBLE }
                ?: item.titleResId?.let { holder.title.text = holder.resolveString(it)
                    holder.title.visibility = View.VISIBLE }
            // The subtitle is made visible only when present. Otherwise it is cleared and hidden,
            // so a recycled row does not keep the previous item's subtitle.
            item.subtitle?.let { holder.subtitle.text = it
                holder.subtitle.visibility = View.VISIBLE }
                ?: run { holder.subtitle.text = null
                    holder.subtitle.visibility = View.GONE }
            // The callback receives the position captured at bind time. No listener is attached
            // when onClick is null.
            onClick?.let { callback ->
                holder.row.setOnClickListener { callback(position) }
            }
        }
    }

    /**
     * Creates a new [ViewHolder] and inflates the row layout
     * according to the selected [LayoutType].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        val view = when (layoutType) {
            LayoutType.LIST -> inflater.inflate(R.layout.modal_dialog_item_row, parent, false)
            LayoutType.GRID -> inflater.inflate(R.layout.modal_dialog_item_grid, parent, false)
            LayoutType.LIST_NO_TITLE -> inflater.inflate(R.layout.modal_dialog_item_row_no_title, parent, false)
            LayoutType.WIFI -> inflater.inflate(R.layout.modal_dialog_item_row_wifi, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Returns the number of items currently displayed in the dialog.
     */
    override fun getItemCount(): Int = data.size

    /**
     * ViewHolder representing a single modal dialog row.
     *
     * Each row may contain:
     * - start icon
     * - main title text
     * - optional secondary text
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val root: View = itemView

        /**
         * Every layout used in onCreateViewHolder must define all of these ids. Assigning a
         * missing view to these non-null properties throws when the holder is created.
         */
        val row: View = itemView.findViewById(R.id.modal_dialog_row)!!

        val icon: ImageView = itemView.findViewById(R.id.modal_dialog_row_icon)!!

        val title: TextView = itemView.findViewById(R.id.modal_dialog_row_title)!!

        val subtitle: TextView = itemView.findViewById(R.id.modal_dialog_row_subtitle)!!

        val endIcon: ImageView = itemView.findViewById(R.id.modal_dialog_end_icon)!!


        /**
         * A zero id yields null instead of calling getString, which would throw for an invalid
         * resource id.
         */
        fun resolveString(stringResId: Int): String? {
            return if (stringResId != 0) itemView.context.getString(stringResId) else null
        }
    }
}
