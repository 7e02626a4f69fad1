/*
 * Possible states of a challenge. Each state except Active records the date at which it was
 * reached.
 */
package com.pg.oralb.oralbapp.ui.challenges

import java.time.ZonedDateTime

sealed class ChallengeStatus {
    object Active : ChallengeStatus()
    data class Canceled(val canceledDate: ZonedDateTime) : ChallengeStatus()
    data class Completed(val completionDate: ZonedDateTime) : ChallengeStatus()
    data class PendingCompletion(val pendingDate: ZonedDateTime) : ChallengeStatus()
}
