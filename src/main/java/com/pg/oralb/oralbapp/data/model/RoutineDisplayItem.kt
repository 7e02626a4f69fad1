/*
 * Flattens a guided or unguided coaching session into one display row carrying its start time, a
 * guided flag and its reminder answers.
 */
package com.pg.oralb.oralbapp.data.model

data class RoutineDisplayItem(
    val startTime: Long,
    val guided: Boolean,
    val reminders: Reminders?
) {
    companion object {
        /**
         * A session without sessionData gets startTime 0L, the same in both factories.
         */
        fun fromGuidedSession(guided: GuidedCoachingSession) = guided.run {
            RoutineDisplayItem(
                startTime = sessionData?.startTime ?: 0L,
                guided = true,
                reminders = reminders
            )
        }

        fun fromUnguidedSession(unguided: UnguidedCoachingSession) = unguided.run {
            RoutineDisplayItem(
                startTime = sessionData?.startTime ?: 0L,
                guided = false,
                reminders = reminders
            )
        }
    }
}
