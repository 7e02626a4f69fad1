/*
 * Shifts the date-time from TimeConstants.localNow() by a number of days, and a negative
 * count moves it back.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.designlibrary.theme.OBColors
import java.time.ZonedDateTime

object BrushHeadTrackerUtils {
  private val trackerColor = OBColors.peachTint
  private val trackerBackground = OBColors.navy

  fun dateAfterDays(daysLeft: Int): ZonedDateTime {
    return TimeConstants.localNow().plusDays(daysLeft.toLong())
  }
}
