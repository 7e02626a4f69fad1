package com.pg.oralb.oralbapp.ui.challenges

import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import unnamed.onUnsupportedChallengeType
import com.pg.oralb.oralbapp.util.TimeConstants.Companion.startOfDayIn as toStartOfDay

data class Challenge(
    val status: ChallengeStatus,
    val type: ChallengeType,
    val startDate: ZonedDateTime,
    private val tierLevel: ChallengeManager.ChallengeTier = ChallengeManager.ChallengeTier.NONE
) {
    private val todayDate: ZonedDateTime
        get() = ZonedDateTime.now()

    /**
     * The end is the last day at 23:59:59.999999999 in the system zone. For example, a 30-day
     * challenge starting on day 1 adds 29 days and ends at the close of day 30.
     */
    val endDate = startDate.plusDays(type.duration - 1).run {
        ZonedDateTime.of(year, monthValue, dayOfMonth, 23, 59, 59, 999999999, ZoneId.systemDefault())
    }

    /**
     * Unlike endDate, this keeps the start's time of day and zone.
     */
    val computedEndDate: ZonedDateTime = startDate.plusDays(type.duration - 1)

    val actualEndDate: ZonedDateTime?
        get() = if (status is ChallengeStatus.Active || status is ChallengeStatus.Completed) null else ZonedDateTime.now()

    val daysCompleted: Int
        get() {
            val remaining = daysLeft
            // Negative daysLeft counts as 0. With duration 30 and daysLeft 10 this gives 20. After
            // the end date it gives 30, and on the last day itself it also gives 30.
            return (type.duration - if (remaining < 0) 0 else remaining).toInt()
        }

    val daysLeft: Int
        get() {
            val today = todayDate.toStartOfDay()
            val actualEndDay = startDate.toStartOfDay().plusDays(type.duration - 1).toStartOfDay()
            // Both ends are cut to start of day, so the count is whole calendar days. It becomes
            // negative once today passes the last day.
            return ChronoUnit.DAYS.between(today, actualEndDay).toInt()
        }

    val isActiveOrPending: Boolean
        get() = status == ChallengeStatus.Active || status is ChallengeStatus.PendingCompletion

    companion object {
        fun getSpecificChallenge(
            status: ChallengeStatus,
            type: ChallengeType,
            startDate: ZonedDateTime
        ): Challenge? {
            // Only POWER_HABITS builds a Challenge. Every other type triggers
            // onUnsupportedChallengeType and returns null.
            return when (type) {
                ChallengeType.POWER_HABITS -> Challenge(status, type, startDate, ThirtyDayChallengeTier.NONE)
                else -> {
                    onUnsupportedChallengeType()
                    null
                }
            }
        }
    }
}
