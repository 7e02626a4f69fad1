/*
 * Gives the elapsed milliseconds from an injected clock, e.g. start 1000 and current 1250 gives
 * 250.
 */
package com.pg.oralb.comino.data.interfaces

class CalculationTimeTracker(
    private val startTimeEpochMillis: Long,
    private val currentTimeMillisFactory: CurrentTimeMillisFactory
) {
    fun elapsedMillis(): Long = currentTimeMillisFactory.currentMillis() - startTimeEpochMillis
}
