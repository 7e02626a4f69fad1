/*
 * Abstract coverage result whose subclasses must supply width, height, brush time and percent.
 */
package com.pg.oralb.oralbapp.data.model

sealed class ZoneCoverage {
    abstract val coverageWidth: Double
    abstract val coverageHeight: Double
    abstract val totalBrushTime: Double
    abstract val coveragePercent: Double
}
