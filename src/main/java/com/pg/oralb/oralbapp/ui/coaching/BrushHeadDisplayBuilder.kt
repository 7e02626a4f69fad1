/*
 * Turns brush-head data into BrushHeadDisplayDays values that hold a maximum day count, a
 * days-used count and an icon resource. The maximum and the icon are looked up in BrushHead from
 * the head type and the sonic flag. Days used comes from the start time in buildDisplayDays, which
 * is reached through createDisplayDays. buildTrackerCard fixes days used at 0.
 */
package com.pg.oralb.oralbapp.ui.coaching

import android.content.Context
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHeadDisplayDays
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class BrushHeadDisplayBuilder(private val context: Context, private val stringConstants: StringConstants) {

    /**
     * If daysSince reports 30 for the start time, the result holds the type's max days, 30 days
     * used and the type's icon.
     */
    private fun buildDisplayDays(type: BrushHead.Type?, isSonicBrush: Boolean, isTracking: Boolean,
            brushedSeconds: Int,
            startTime: ZonedDateTime?): BrushHeadDisplayDays {
        // Days the brush head has been in use; without a start time it counts as fully used
        val daysUsed = startTime?.run { TimeConstants.daysSince(toInstant().toEpochMilli()) } ?: 90
        val daysRemaining = 90 - daysUsed
        val totalMinutesUsed = (brushedSeconds / 60)
        val totalSessionsUsed = (brushedSeconds / 120)
        val twoMinBrushingTime =
            startTime ?: TimeConstants.localNow().plusDays((brushedSeconds / 240).toLong())
        if (TimeConstants.compareToToday(twoMinBrushingTime) != 0) {
            ChronoUnit.DAYS.between(twoMinBrushingTime, ZonedDateTime.now())
        }
        // Clamped to the range 0..90, so a count of 120 shows as 90 and a negative count shows as
        // 0.
        val displayDaysUsed = daysUsed.coerceIn(0, 90)

        val maxDays = BrushHead.getMaxDays(type, isSonicBrush)
        return BrushHeadDisplayDays(maxDays, displayDaysUsed, BrushHead.getIconResId(type, isSonicBrush))
    }

    /**
     * Public entry point. isTracking comes last here and brushTime is passed on as brushedSeconds,
     * so positional callers must follow this order.
     */
    fun createDisplayDays(type: BrushHead.Type?,
                          isSonic: Boolean,
                          brushTime: Int,
                          startDate: ZonedDateTime?,
                          isTracking: Boolean) = buildDisplayDays(type, isSonic, isTracking, brushTime, startDate)

    /**
     * Uses the same max-day and icon lookups, with isSonos as the sonic flag, but days used is
     * always 0.
     */
    fun buildTrackerCard(brushHeadType: BrushHead.Type?, isSonos: Boolean): BrushHeadDisplayDays {
        val maxDays = BrushHead.getMaxDays(brushHeadType, isSonos)
        val trackerCard = CarouselCard.Builder()
                .setInfoStatus(CarouselCard.InfoStatus.NONE)
                .setTitle(context.resources.getString(R.string.brush_head_tracker_carousel_title))
                .setParagraph(context.getString(R.string.brush_head_tracker_setup_paragraph))
                .setButtonLeft(CarouselCardButton.Builder().setText(context.getString(R.string.set_up_now))
                        .setVisible(true).build())
                .build()
        return BrushHeadDisplayDays(maxDays, 0, BrushHead.getIconResId(brushHeadType, isSonos))
    }
}
