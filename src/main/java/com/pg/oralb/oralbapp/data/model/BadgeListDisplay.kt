/*
 * Carries one badge's trophy id, texts, normal and locked icons, day count and achievability, for
 * display.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.data.trophies.TrophyId

data class BadgeListDisplay(
    val trophyId: TrophyId,
    val title: String,
    val description: String,
    val icon: Int,
    val lockedIcon: Int,
    val totalDays: Int,
    val achievable: Boolean
)
