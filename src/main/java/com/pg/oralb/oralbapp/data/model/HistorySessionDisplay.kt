package com.pg.oralb.oralbapp.data.model

import java.math.BigInteger

data class HistorySessionDisplay constructor(
    val uuid: String,
    val time: Long,
    val duration: Int,
    val score: Int,
    val sessionType: SessionType,
    val showScore: Boolean,
    val displayType: DisplayType,
    val macAddress: String,
    val sessionId: Int
) {
    /**
     * Stays INVALID with score 0 until set. It is declared outside the constructor, so equals,
     * hashCode and copy ignore it.
     */
    var trend: BrushScoreTrend =
        BrushScoreTrend(
            type = BrushScoreTrend.Trend.INVALID,
            value = 0
        )

    // The uuid's hex digits read as a number, truncated to a Long
    val uuidValue: Long =
        BigInteger(uuid.replace("-", ""), 16).toLong()
}
