/*
 * Gives one shared source of the current time and of default-zone calendars for delay
 * calculations.
 */
package com.pg.oralb.oralbapp.notifications.utils

import java.util.Calendar

class TimeHelper {
    companion object {
        fun currentTimeMillis(): Long = System.currentTimeMillis()

        fun newCalendar(): Calendar = Calendar.getInstance()
    }
}
