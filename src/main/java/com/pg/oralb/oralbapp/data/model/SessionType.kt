/*
 * Kinds of brushing session, each tagged with a fixed integer code.
 */
package com.pg.oralb.oralbapp.data.model

enum class SessionType(val type: Int) {
    OFFLINE(0),
    TIMER(1),
    DZM(2),
    GOZO(3),
    COMINO(4),
    STARGATE_COMINO(5),
    STARGATE_GOZO(6),
    STARGATE_TIMER(7)
}
