/*
 * Holds the routines with their status for one brushing session, keyed by its start time;
 * createDefault pairs a zero start time with RoutineWithStatus.currentRoutine.
 */
package com.pg.oralb.oralbapp.ui.home

data class SessionRoutinesWithStatus(
    val sessionStartTime: Long,
    val routinesWithStatus: List<RoutineWithStatus>
) {
    companion object {
        fun createDefault(): SessionRoutinesWithStatus {
            return SessionRoutinesWithStatus(
                sessionStartTime = 0L,
                routinesWithStatus = RoutineWithStatus.createUnanswered()
            )
        }
    }
}
