/*
 * A Groupie row for one history session. bind turns the session time into a local date, then fills
 * the binding with a corner-shape text chosen by itemPosition, a time-of-day icon, the
 * session-type icon, a trend and a score or duration text. It also sets a click handler that asks
 * the HistoryViewModel to open the session by uuid. itemPosition is read only during bind, so it
 * must be set before the row is bound to take effect.
 */
package com.pg.oralb.oralbapp.ui.history

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.databinding.RowItemHistoryBinding
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.isOnlineSession
import com.pg.oralb.oralbapp.util.extensions.sessionIconRes
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class HistorySessionItem(
        val display: HistorySessionDisplay,
        private val viewModel: HistoryViewModel,
        private val resources: Resources
) : BindableItem<RowItemHistoryBinding>() {

    enum class ItemPosition {
        FIRST,
        MIDDLE,
        LAST,
        ALL
    }

    /**
     * MIDDLE maps to no rounded corners; a lone row needs ALL, and the ends of a group need FIRST
     * or LAST.
     */
    var itemPosition = ItemPosition.MIDDLE

    override fun bind(viewBinding: RowItemHistoryBinding, position: Int) {
        val date =
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(display.time), ZoneId.systemDefault())
        val shapeTextResource =
                when (itemPosition) {
                    ItemPosition.ALL -> `$InternalALPlugin`.e(resources, R.string.all_corners_rounded)
                    ItemPosition.FIRST -> `$InternalALPlugin`.e(resources, R.string.top_corners_rounded)
                    ItemPosition.LAST -> `$InternalALPlugin`.e(resources, R.string.bottom_corners_rounded)
                    ItemPosition.MIDDLE -> `$InternalALPlugin`.e(resources, R.string.no_corners_rounded)
                }

        viewBinding.apply {
            setCornersText(shapeTextResource)
            setSessionLabel(viewModel.stringConstants.formatTime(display.time))
            // Shifting back one minute moves exact boundaries down. At 05:00 the hour reads as 4
            // and gets the evening icon, at 11:00 the morning icon and at 20:00 the lunch icon,
            // while 05:01 gets the morning icon.
            setBottomIcon(when (date.minusMinutes(1).hour) {
                in 0 until 5 -> ResourcesCompat.getDrawable(resources, R.drawable.ic_evening_icon, null)
                in 5 until 11 -> ResourcesCompat.getDrawable(resources, R.drawable.ic_morning_icon, null)
                in 11 until 20 -> ResourcesCompat.getDrawable(resources, R.drawable.ic_lunch_icon, null)
                else -> ResourcesCompat.getDrawable(resources, R.drawable.ic_evening_icon, null)
            })
            setSessionIcon(ResourcesCompat.getDrawable(resources, display.sessionType.sessionIconRes(), null))
            setGuided(
                    display.sessionType.isOnlineSession)
            setSelected(true)
            setTrend(display.trend)
            setScoreText(
                    if (display.sessionType.isOnlineSession && display.showScore) {
                        `$InternalALPlugin`.f(resources, R.string.history_session_score, display.score)
                    } else {
                        `$InternalALPlugin`.f(
                                resources,
                                R.string.history_session_time,
                                StringConstants.formatDuration(display.duration)
                        )
                    })
            setClickListener(View.OnClickListener { viewModel.openSession(display.uuid) })
        }
    }

    override fun getId(): Long {
        // Uses the session's numeric uuid value, so a row keeps the same id across list updates
        // while it shows the same session.
        return display.uuidValue
    }

    override fun getLayout(): Int = R.layout.row_item_history

    override fun initializeViewBinding(view: View): RowItemHistoryBinding {
        return RowItemHistoryBinding.bind(view)
    }

    override fun m(): Int = 12
}
