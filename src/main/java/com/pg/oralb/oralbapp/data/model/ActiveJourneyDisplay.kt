/*
 * Holds one active journey's title, icon, and progress out of a total, for display.
 */
package com.pg.oralb.oralbapp.data.model

data class ActiveJourneyDisplay(
    val title: String,
    val icon: Int,
    val progress: Int,
    val total: Int
)
