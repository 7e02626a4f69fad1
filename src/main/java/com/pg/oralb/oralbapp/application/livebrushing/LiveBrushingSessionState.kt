/*
 * Lists the five states a live brushing session flow can emit.
 */
package com.pg.oralb.oralbapp.application.livebrushing

enum class LiveBrushingSessionState {
    Idle, Running, RunningDisconnected, Started, Ended
}
