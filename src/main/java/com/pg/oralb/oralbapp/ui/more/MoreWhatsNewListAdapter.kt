/*
 * Lists app versions as clickable rows and can flag the first row with a badge. Each bind fills
 * the version texts from the VersionDisplayItem at that position and sets a click listener that
 * reports the position to versionClickListener. setShowWhatsNewIcon changes the flag and rebinds
 * only row 0, because the badge is only ever shown there.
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
import com.pg.oralb.oralbapp.data.model.VersionDisplayItem
import com.pg.oralb.oralbapp.data.model.toMajorMinorPatchString
import com.pg.oralb.oralbapp.data.model.toMajorMinorString

class MoreWhatsNewListAdapter(private val versions: List<VersionDisplayItem>, private val versionClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<MoreWhatsNewListAdapter.ViewHolder>() {

    /**
     * Off by default, so no badge shows until setShowWhatsNewIcon passes true.
     */
    private var showWhatsNewIcon = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_whats_new_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = versions.size

    fun setShowWhatsNewIcon(showWhatsNewIcon: Boolean?) {
        // A null argument leaves both the flag and the rows untouched.
        showWhatsNewIcon?.let {
            this.showWhatsNewIcon = it
            notifyItemChanged(0)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val versionText: TextView = itemView.findViewById(R.id.small_version_text)
        private val titleText: TextView = itemView.findViewById(R.id.more_row_title)
        private val activeBadge: ImageView = itemView.findViewById(R.id.more_row_active_badge)

        fun bind(position: Int) {
            val item = versions[position]
            titleText.text = item.toMajorMinorPatchString()
            // The short form uses only the major and minor parts, while the title carries the full
            // major.minor.patch.
            versionText.text = `$InternalALPlugin`.e(itemView.context, R.string.version_format_short).format(item.toMajorMinorString())

            // Holders are recycled, so the hide branch must run for every other row. Otherwise a
            // holder that showed the badge at row 0 would keep it at another position. Visibility
            // is written only when it differs.
            when {
                position == 0 && showWhatsNewIcon -> if (activeBadge.visibility != View.VISIBLE) activeBadge.visibility = View.VISIBLE
                activeBadge.visibility != View.GONE -> activeBadge.visibility = View.GONE
            }

            // Reports the position captured at bind time, which stays correct because the list
            // never changes.
            itemView.setOnClickListener { versionClickListener(position) }
        }
    }
}
