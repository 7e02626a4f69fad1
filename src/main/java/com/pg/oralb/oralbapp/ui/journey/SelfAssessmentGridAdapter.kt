/*
 * Shows a paged grid of self-assessment results, each bound with an image picked from the item's
 * whiteningInt and a date label. getItemCount caps the visible count at _itemsToShow, and loadMore
 * raises that cap by one page of 12 and then refreshes the grid. The two constructor flags pick
 * which image set is used, and isWhitening wins when both are true.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay
import com.pg.oralb.oralbapp.util.StringConstants

import java.util.Calendar

class SelfAssessmentGridAdapter(
    private val selfAssessDisplay: List<SelfAssessmentDisplay>,
    private val isWhitening: Boolean,
    private val isOrthoCare: Boolean,
    private val stringConstants: StringConstants
) : RecyclerView.Adapter<SelfAssessmentGridAdapter.ViewHolder>() {
    /**
     * Upper bound on how many items are bound, starting at one page of 12.
     */
    private val _itemsToShow = MutableLiveData(12)
    private val pageSize = 12
    private val loadMultiplier = MutableLiveData(1) // Track how many times more has been clicked

    override fun getItemCount(): Int {
        // Returns the smaller of the list size and the cap, so a list of 5 shows 5 and a list of
        // 30 first shows 12.
        return if (selfAssessDisplay.size < _itemsToShow.value!!) {
            selfAssessDisplay.size
        } else {
            _itemsToShow.value!!
        }
    }

    fun loadMore() {
        // With the multiplier at 1 this is 12, so the first call sets the cap to 24 and the second
        // call, with the multiplier at 2, sets it to 36; each call adds one page.
        val itemSize = (pageSize * (loadMultiplier.value!!))
        // Does nothing once every item is already visible, so the multiplier also stops growing.
        if (selfAssessDisplay.size > _itemsToShow.value!!) {
            _itemsToShow.value = pageSize + (itemSize)
            loadMultiplier.value = loadMultiplier.value!! + 1
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.shapeableImageView)!!
        val dateView: TextView = itemView.findViewById(R.id.date)!!
    }

    /**
     * True when the timestamp falls on the same year and day of year as the current time, with
     * both read through Calendar.getInstance.
     */
    private fun isToday(assessmentDate: Long): Boolean {
        val assessmentDateCalendar = Calendar.getInstance()
        assessmentDateCalendar.timeInMillis = assessmentDate
        val currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.timeInMillis = System.currentTimeMillis()

        return assessmentDateCalendar.get(Calendar.YEAR) == currentDateCalendar.get(Calendar.YEAR) &&
                assessmentDateCalendar.get(Calendar.DAY_OF_YEAR) == currentDateCalendar.get(Calendar.DAY_OF_YEAR)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = selfAssessDisplay[position]

        // Any whiteningInt outside a set's listed range falls back to the first image of that set.
        if(isWhitening) {
            holder.imageView.setImageResource(when (item.whiteningInt) {
                0 -> R.drawable.whitening_0
                1 -> R.drawable.whitening_1
                2 -> R.drawable.whitening_2
                3 -> R.drawable.whitening_3
                4 -> R.drawable.whitening_4
                5 -> R.drawable.whitening_5
                6 -> R.drawable.whitening_6
                7 -> R.drawable.whitening_7
                else -> R.drawable.whitening_0
            })
        } else if (isOrthoCare) {
            // Values 0 to 4 map to ortho_1 through ortho_5, one higher than the value.
            holder.imageView.setImageResource(when (item.whiteningInt) {
                0 -> R.drawable.ortho_1
                1 -> R.drawable.ortho_2
                2 -> R.drawable.ortho_3
                3 -> R.drawable.ortho_4
                4 -> R.drawable.ortho_5
                else -> R.drawable.ortho_1
            })
        } else {
            holder.imageView.setImageResource(when (item.whiteningInt) {
                0 -> R.drawable.gum_health_0
                1 -> R.drawable.gum_health_1
                2 -> R.drawable.gum_health_2
                3 -> R.drawable.gum_health_3
                else -> R.drawable.gum_health_0
            })
        }

        val assessmentDate = item.assessmentDate
        // Only an assessment from the current day gets the self_assessments_date_today string;
        // every other date is formatted by stringConstants.formatNumericDate.
        if (isToday(assessmentDate)) {
            holder.dateView.text = `$InternalALPlugin`.e(holder.itemView.context, R.string.self_assessments_date_today)
        } else {
            holder.dateView.text = stringConstants.formatNumericDate(assessmentDate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.self_assessment_whitening_item, parent, false)
        return ViewHolder(view)
    }
}
