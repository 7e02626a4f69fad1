/*
 * Shows earned trophies as rows with a badge image, a title and a short-form unlock date, and
 * passes a tapped row's trophy to an optional callback. The adapter inflates one row layout per
 * holder. Each holder finds its views once and then fills them in `bind`. A click looks up the
 * trophy by the row's position when the tap happens, not by the trophy that was bound.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.util.StringConstants

/**
 * Item count and click lookups both read `data`, so positions index into this same list; a new
 * list redraws the rows.
 */
class MedalsWonAdapter(data: List<Trophy>, private val stringConstants: StringConstants) : RecyclerView.Adapter<MedalsWonAdapter.ViewHolder>() {
    /**
     * Assigning a list always redraws every row, even when only one trophy differs, because the
     * setter does no diffing.
     */
    var data: List<Trophy> = data
        set(value) { field = value; notifyDataSetChanged() }

    /**
     * Null by default, so taps do nothing until a caller sets it.
     */
    var onClickNavigation: ((Trophy) -> Unit)? = null

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemview_challenge_medal_won, parent, false)

        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` makes creating a holder throw if the row layout lacks any of these ids.
         */
        private val icon : ImageView = itemView.findViewById(R.id.icon)!!
        private val title : TextView = itemView.findViewById(R.id.title)!!
        private val unlockDate : TextView = itemView.findViewById(R.id.unlock_date)!!
        private val container : ConstraintLayout = itemView.findViewById(R.id.container)!!

        fun bind(medal: Trophy) {
            icon.setImageResource(medal.unlockedBadgeRes)
            title.setText(medal.titleRes)
            unlockDate.text = stringConstants.formatShortDate(medal.timestamp)
            container.setOnClickListener {
                // Read at tap time, so after the list changes the tap maps to the row's current
                // entry. A tap is dropped while the position is NO_POSITION during a pending
                // layout update.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickNavigation?.invoke(data[position])
            }
        }
    }
}
