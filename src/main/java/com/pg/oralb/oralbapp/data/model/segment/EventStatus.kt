/*
 * Three event states, declared in order from NOT_STARTED to COMPLETE.
 */
package com.pg.oralb.oralbapp.data.model.segment

enum class EventStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETE
}
