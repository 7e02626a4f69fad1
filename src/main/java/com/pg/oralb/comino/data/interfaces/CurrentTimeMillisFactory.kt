/*
 * Clock abstraction giving current milliseconds and started CalculationTimeTrackers.
 */
package com.pg.oralb.comino.data.interfaces

interface CurrentTimeMillisFactory {
    fun currentMillis(): Long
    fun start(): CalculationTimeTracker

}
