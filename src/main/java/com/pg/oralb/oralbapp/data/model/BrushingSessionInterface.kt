/*
 * Common shape that brushing session entries expose for display.
 */
package com.pg.oralb.oralbapp.data.model

interface BrushingSessionInterface {
    val timestamp: Long?
    val displayType: DisplayType
    val title: String
    val reminders: Reminders
}
