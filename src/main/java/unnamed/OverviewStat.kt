/*
 * Maps each weekly overview statistic to its icon, its label text, a title for accessibility and
 * the StatType unit its value uses.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.ui.components.compose.StatType

/**
 * accessibilityTitleRes defaults to labelRes, so an entry that gives no title uses its label text
 * for accessibility too; only TIME supplies a separate title.
 */
internal enum class OverviewStat(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val accessibilityTitleRes: Int = labelRes,
    val statType: StatType
) {
    TIME(
        iconRes = R.drawable.ic_timer,
        labelRes = R.string.emission_stats_time_this_week,
        accessibilityTitleRes = R.string.emission_stats_time_this_week_title,
        statType = StatType.MINUTES
    ),
    COVERAGE(
        iconRes = R.drawable.ic_percentage,
        labelRes = R.string.emission_stats_coverage_this_week,
        statType = StatType.PERCENTAGE
    ),
    OVER_PRESSURE(
        iconRes = R.drawable.ic_mouth,
        labelRes = R.string.emission_stats_over_pressure,
        statType = StatType.SECONDS
    )
}
