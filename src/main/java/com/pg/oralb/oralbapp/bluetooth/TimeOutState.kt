/*
 * Outcome of a timeout flow: it either timed out or finished in time.
 */
package com.pg.oralb.oralbapp.bluetooth

enum class TimeOutState {
    TimedOut,
    Finished,
}
