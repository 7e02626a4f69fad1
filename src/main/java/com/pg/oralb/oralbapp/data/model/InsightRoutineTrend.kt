package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

/**
 * Direction of a routine insight's change, with the icon and the text ("%1$d" takes the
 * percentage) the trend line shows for it. The THIS_ variants word the change as within the
 * period, the others against the period before. NONE shows no icon.
 */
enum class InsightRoutineTrend(val trendUp: Boolean, val iconResId: Int?, val descriptionResId: Int) {
    NONE(false, null, R.string.insight_trend_none),
    UP_THIS_WEEK(true, R.drawable.ic_trend_up, R.string.insight_trend_up_this_week),
    DOWN_THIS_WEEK(false, R.drawable.ic_trend_down, R.string.insight_trend_down_this_week),
    UP_THIS_MONTH(true, R.drawable.ic_trend_up, R.string.insight_trend_up_this_month),
    DOWN_THIS_MONTH(false, R.drawable.ic_trend_down, R.string.insight_trend_down_this_month),
    UP_WEEK(true, R.drawable.ic_trend_up, R.string.insight_trend_up_week),
    DOWN_WEEK(false, R.drawable.ic_trend_down, R.string.insight_trend_down_week),
    UP_MONTH(true, R.drawable.ic_trend_up, R.string.insight_trend_up_month),
    DOWN_MONTH(false, R.drawable.ic_trend_down, R.string.insight_trend_down_month)
}
