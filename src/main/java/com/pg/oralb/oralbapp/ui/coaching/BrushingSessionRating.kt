package com.pg.oralb.oralbapp.ui.coaching

import com.pg.oralb.oralbapp.R

/**
 * Rates a brushing session for the summary smiley, either by its combined score or by its
 * brushing time in seconds. The score bands follow CoachingLogicBuilder's coverage levels (0..49
 * strong advice, 50..79 normal advice, 80..100 gentle advice, celebration from 90); the time bands
 * follow its brush-time bands (under 90 s and 90..119 s get a recommendation, 120..300 s a
 * celebration), with 241..300 s rated GOOD and over 300 s BAD. Each rating offers the smiley
 * animations whose names match it; the summary picks one of them.
 */
enum class BrushingSessionRating(
    private val scoreRange: IntRange,
    private val timeRanges: List<IntRange>,
    val smileyDrawableIds: List<Int>,
) {
    VERY_BAD(0..49, listOf(Int.MIN_VALUE..89), listOf(R.raw.side_frown2)),
    BAD(50..79, listOf(90..119, 301..Int.MAX_VALUE), listOf(R.raw.smiley_flat)),
    GOOD(80..89, listOf(241..300), listOf(R.raw.smile, R.raw.smile2, R.raw.side_smile2)),
    VERY_GOOD(90..100, listOf(120..240), listOf(R.raw.smile_stars, R.raw.smile_stars2, R.raw.smile_toothy, R.raw.smile_toothy_blink));

    companion object {
        /** Scores outside 0..100 are rated as the nearest end of the range. */
        fun getRatingFor(score: Int): BrushingSessionRating =
            score.coerceIn(0, 100).let { clamped -> entries.first { clamped in it.scoreRange } }

        fun getRatingForTime(seconds: Int): BrushingSessionRating =
            entries.first { rating -> rating.timeRanges.any { seconds in it } }
    }
}
