/*
 * Describes the three kinds of live brushing session as one sealed type that answers the same six
 * capability flags. BrushTimer and PositionDetection keep their hardware flags as private
 * constructor values and expose them through the overrides. ManualTimer fixes every flag. Callers
 * branch on the flags or on the subtype, as sessionTypeOf does.
 */
package com.pg.oralb.oralbapp.ui.brushing

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive without an else branch.
 */
sealed class LiveBrushingExperience {
    abstract val isShowTimerToggle: Boolean
    abstract val isPositionDetection: Boolean
    abstract val isSessionEnabled: Boolean
    abstract val isTimerEnabled: Boolean
    abstract val is16ZoneDevice: Boolean
    abstract val isD701Device: Boolean

    // Simple brush timer with no position detection
    data class BrushTimer(
        private val showTimerToggle: Boolean = true,
        private val isD701: Boolean = false,
        private val is16Zone: Boolean = false
    ) : LiveBrushingExperience() {
        /**
         * With the defaults, BrushTimer() shows the timer toggle and reports neither a D701 nor a
         * 16 zone device.
         */
        override val isShowTimerToggle: Boolean get() = showTimerToggle
        override val isPositionDetection: Boolean get() = false
        override val isSessionEnabled: Boolean get() = false
        override val isTimerEnabled: Boolean get() = true
        override val is16ZoneDevice: Boolean get() = is16Zone
        override val isD701Device: Boolean get() = isD701
    }

    // Position detection, 16 zone or not depending on hardware
    data class PositionDetection(
        private val showTimerToggle: Boolean,
        private val isD701: Boolean,
        private val is16Zone: Boolean
    ) : LiveBrushingExperience() {
        /**
         * Position detection always tracks the brush's position and never runs the plain timer.
         */
        override val isShowTimerToggle: Boolean get() = showTimerToggle
        override val isPositionDetection: Boolean get() = true
        override val isSessionEnabled: Boolean get() = false
        override val isTimerEnabled: Boolean get() = false
        override val is16ZoneDevice: Boolean get() = is16Zone
        override val isD701Device: Boolean get() = isD701
    }

    // No connected brush, using a manual timer
    object ManualTimer : LiveBrushingExperience() {
        override val isShowTimerToggle: Boolean get() = false
        override val isPositionDetection: Boolean get() = false
        /**
         * ManualTimer is the only variant with isSessionEnabled true, and it reports no timer, no
         * position detection and no hardware flags.
         */
        override val isSessionEnabled: Boolean get() = true
        override val isTimerEnabled: Boolean get() = false
        override val is16ZoneDevice: Boolean get() = false
        override val isD701Device: Boolean get() = false
    }
}
