/*
 * Lists progress items as tappable image cards, with one selected position highlighted. Tapping a
 * card first moves the highlight through updateSelection and then passes the position to
 * onItemClick. onBindViewHolder reads selectedPosition to style each card.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay
import com.pg.oralb.oralbapp.util.RecyclerViewArrayAdapter

class SelfAssessmentListAdapter(
    progressDisplay: List<ProgressDisplay>,
    private val isDarkBackground: Boolean
) :
    RecyclerViewArrayAdapter<ProgressDisplay, SelfAssessmentListAdapter.ViewHolder>() {

    init {
        setItems(progressDisplay)
    }

    /**
     * Starts at 0, so the first item is highlighted before any tap.
     */
    private var selectedPosition = 0
    var onItemClick: ((Int) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
        val cardView: CardView = itemView.findViewById(R.id.background)!!

        init {
            cardView.setOnClickListener {
                // A click on a holder with no adapter position is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    updateSelection(adapterPosition)
                    onItemClick?.invoke(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_self_assessment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.imageView.setImageResource(item.progressImageResId)

        // Change background when the item is selected
        holder.cardView.elevation = if(position == selectedPosition) 10F else 0F
        // Unselected cards use the dark variant when isDarkBackground is set. The selected card
        // uses the same background in both modes and gets elevation 10, while the rest get 0.
        holder.cardView.background = holder.itemView.resources.getDrawable(
            if(position == selectedPosition) {
                R.drawable.bg_journey_self_assessment_selected
            } else {
                if(isDarkBackground) {
                    R.drawable.bg_journey_self_assessment_unselected_dark
                } else {
                    R.drawable.bg_journey_self_assessment_unselected
                }
            }, null
        )
    }

    private fun updateSelection(selected: Int) {
        // Both the old and the new positions are notified, so the old card is redrawn without the
        // highlight and the new one with it. Tapping the card that is already selected just
        // rebinds it.
        notifyItemChanged(selectedPosition)
        selectedPosition = selected
        notifyItemChanged(selectedPosition)
    }
}
