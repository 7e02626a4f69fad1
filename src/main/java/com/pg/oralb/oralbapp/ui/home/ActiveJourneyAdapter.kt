/*
 * Shows active journeys in a RecyclerView, one row each with an icon, a title, a progress text and
 * a progress bar. onCreateViewHolder inflates a row and stores the parent's context in a field.
 * onBindViewHolder later passes that context, a string resource, and the journey's progress and
 * total to build the progress text. The item count and all bound values come from the journeys
 * list.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.ActiveJourneyDisplay

class ActiveJourneyAdapter(): RecyclerView.Adapter<ActiveJourneyAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before it binds
     * one, so onBindViewHolder reads this only after it has a value.
     */
    private lateinit var context: Context
    private var journeys: ArrayList<ActiveJourneyDisplay> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (journeys.size > position) {
            holder.iconView.setImageResource(journeys[position].icon)
            holder.titleView.text = journeys[position].title
            holder.progressTextView.text =
                `$InternalALPlugin`.f(
                    context,
                    R.string.goal_length_days,
                    journeys[position].progress,
                    journeys[position].total
                )
            // max is set before progress so the value is not held to the previous row's max. For
            // example, progress 3 with total 7 fills three sevenths of the bar.
            holder.progressBar.max = journeys[position].total
            holder.progressBar.progress = journeys[position].progress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.active_journey_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return journeys.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val iconView = itemView.findViewById<ImageView>(R.id.active_journey_icon)!!
        val titleView = itemView.findViewById<TextView>(R.id.active_journey_title)!!
        val progressTextView = itemView.findViewById<TextView>(R.id.active_journey_progress_text)!!
        val progressBar = itemView.findViewById<ProgressBar>(R.id.active_journey_progress)!!
    }

}
