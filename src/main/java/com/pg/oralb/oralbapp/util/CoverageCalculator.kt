/*
 * Turns raw per-zone brushing coverage values into percentages for the six dentition zones. Each
 * value is capped at its zone limit and then scaled, and full coverage means that every zone
 * reaches its limit.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.ui.components.Dentition
import kotlin.math.min

object CoverageCalculator {

  val zones =
    arrayOf(
      Dentition.Zone.TOP_RIGHT,
      Dentition.Zone.TOP_LEFT,
      Dentition.Zone.TOP_CENTER,
      Dentition.Zone.BOTTOM_RIGHT,
      Dentition.Zone.BOTTOM_LEFT,
      Dentition.Zone.BOTTOM_CENTER,
    )

  // Coverage value at which each zone counts as fully brushed
  private val zoneLimits =
    hashMapOf(
      Dentition.Zone.TOP_RIGHT to 22.5,
      Dentition.Zone.BOTTOM_RIGHT to 22.5,
      Dentition.Zone.BOTTOM_LEFT to 22.5,
      Dentition.Zone.TOP_LEFT to 22.5,
      Dentition.Zone.TOP_CENTER to 15.0,
      Dentition.Zone.BOTTOM_CENTER to 15.0,
    )

  /**
   * True only when every zone reaches its limit, because truncation turns anything short of it
   * (22.4 of 22.5) into 99.
   */
  fun Map<Dentition.Zone, Double>.isFullyCovered() =
    zones.all { coverage(it) == 100 }

  fun Map<Dentition.Zone, Double>.coverage(
    zone: Dentition.Zone,
    maxPercentage: Int = 100,
  ): Int {
    val zoneLimit = zoneLimits[zone] ?: 0.0
    // A missing zone counts as 0.0, and values above the limit are capped, so 30.0 on TOP_CENTER
    // gives 100.
    val zoneCover = min(this[zone] ?: 0.0, zoneLimit)
    return when {
      // Checking zoneLimit first avoids dividing by zero. For example, 7.5 of 15.0 with
      // maxPercentage 100 gives 50, truncated toward zero.
      zoneLimit > 0 -> ((zoneCover / zoneLimit) * maxPercentage).toInt()
      else -> 0
    }
  }
}
