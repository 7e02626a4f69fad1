/*
 * Keeps the latest brush-head expiry figures in one process-wide object, assuming a 90-day head
 * life. Each update or check method derives one value from an expiration date, stores it in a
 * private field and returns it. refresh recomputes the remaining days, used days, day of month and
 * date text in one pass, but not the expiry flags. isOneDayLeft reads the stored remaining days,
 * so it only reflects the date from the last refresh or updateDaysRemaining call.
 */
package com.pg.oralb.oralbapp.util

import java.time.ZonedDateTime

object BrushHeadCentral {

    private var daysUsed = 0
    private var daysRemaining = 0
    private var expirationText = ""

    private var expiresToday = false
    private var isExpired = false
    private var expirationDayOfMonth = 0
    private val initialDaysRemaining = daysRemaining

    fun updateDaysUsed(expirationDateTime: ZonedDateTime): Int {
        // Not clamped, unlike daysRemaining: 10 days until expiry gives 80, and 5 days past expiry
        // gives 95 if daysUntil returns a negative count.
        daysUsed = 90 - TimeConstants.daysUntil(expirationDateTime)
        return daysUsed
    }

    fun updateDaysRemaining(expirationDate: ZonedDateTime): Int {
        // Never below 0, so an expired head reports 0 days remaining rather than a negative count.
        daysRemaining = TimeConstants.daysUntil(expirationDate).coerceAtLeast(0)
        return daysRemaining
    }

    fun updateExpirationText(expirationDate: ZonedDateTime): String {
        expirationText = StringConstants.formatDate(expirationDate)
        return expirationText
    }

    fun updateDayOfMonth(expirationDate: ZonedDateTime): Int {
        expirationDayOfMonth = expirationDate.dayOfMonth
        return expirationDayOfMonth
    }

    fun isExpiringToday(expirationDate: ZonedDateTime): Boolean {
        expiresToday = TimeConstants.compareToToday(expirationDate) == 0
        return expiresToday
    }

    fun isExpiredDate(expirationDate: ZonedDateTime): Boolean {
        isExpired = TimeConstants.compareToToday(expirationDate) < 0
        return isExpired
    }

    fun refresh(expirationDate: ZonedDateTime) {
        updateDaysRemaining(expirationDate)
        updateDaysUsed(expirationDate)
        updateDayOfMonth(expirationDate)
        updateExpirationText(expirationDate)
    }

    fun dateAfterDays(daysLeft: Long): ZonedDateTime =
        TimeConstants.localNow().plusDays(daysLeft)

    /**
     * True only on the exact 90th day, while isWornOut also covers every later day.
     */
    fun isFullyWorn(brushHeadAgeInDays: Int) = brushHeadAgeInDays == 90

    fun isWornOut(brushHeadAgeInDays: Int) = brushHeadAgeInDays >= 90

    /**
     * Uses the cached value, so it returns false until updateDaysRemaining or refresh has stored
     * 1.
     */
    fun isOneDayLeft(): Boolean = daysRemaining == 1
}
