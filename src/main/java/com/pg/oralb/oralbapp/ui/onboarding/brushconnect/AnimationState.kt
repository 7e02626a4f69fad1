/*
 * Three animation phases, declared in the order Start, Peak, End.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

enum class AnimationState {
    Start,
    Peak,
    End
}
