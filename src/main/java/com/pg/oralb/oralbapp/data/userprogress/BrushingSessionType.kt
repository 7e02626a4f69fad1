/*
 * Marks whether a brushing session was guided or unguided.
 */
package com.pg.oralb.oralbapp.data.userprogress

enum class BrushingSessionType {
    Guided,
    Unguided,
}
