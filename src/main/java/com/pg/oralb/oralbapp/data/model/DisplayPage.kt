/*
 * Summary pages, each carrying the string resource id of its title.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

enum class DisplayPage(val string: Int) {
    BRUSH_TIME(R.string.summary_time),
    PRESSURE(R.string.pressure_insight_title),
    COVERAGE(R.string.coverage)
}
