/*
 * Models the overdue brush head toast kinds; each kind's reminder count sets the wait before the
 * next toast.
 */
package com.pg.oralb.oralbapp.data.model

sealed class BrushHeadOverDueToastType(private val numberOfReminders: Int?) {
    object WORN : BrushHeadOverDueToastType(0)
    data class DATE(val numberOfReminders: Int) : BrushHeadOverDueToastType(numberOfReminders)
    object NONE : BrushHeadOverDueToastType(null)

    /**
     * WORN uses count 0, giving 2 days. NONE's null and any count above 6 give 0. For example,
     * DATE(4) gives 28 days, which is 2,419,200,000 ms.
     */
    fun getIntervalInDays() = when (numberOfReminders) {
        0 -> 2
        1 -> 3
        2, 6 -> 14
        3, 4, 5 -> 28
        else -> 0
    }

    fun getIntervalInMillis() = getIntervalInDays() * 24 * 60 * 60 * 1000L

    companion object
}
