/*
 * Adds up session durations; an empty list gives 0.
 */
package com.pg.oralb.oralbapp.data.userprogress

fun List<LocalBrushingSession>.sumBrushingDuration() : Int {
    return this.fold(0, { accumulator, session ->
        accumulator + session.sessionData.duration
    })
}
