/*
 * Pairs a routine with its answer, and can build an all-UNANSWERED list with one row per Routine
 * in declaration order.
 */
package com.pg.oralb.oralbapp.ui.home

import com.pg.oralb.oralbapp.data.model.RoutinesResponse

data class RoutineWithStatus(
    val routine: Routine,
    val status: RoutinesResponse,
) {
    companion object {
        fun createUnanswered(): List<RoutineWithStatus> {
            return Routine.entries.map {
                RoutineWithStatus(
                    routine = it,
                    status = RoutinesResponse.UNANSWERED,

                )
            }
        }
    }
}
