/*
 * Clock backed by Instant.now(); start() creates a CalculationTimeTracker from the current epoch
 * millis and this factory.
 */
package com.pg.oralb.comino.data.interfaces

import java.time.Instant

object InstantBasedCurrentTimeMillisFactory : CurrentTimeMillisFactory {
    override fun currentMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    override fun start(): CalculationTimeTracker {
        return CalculationTimeTracker(currentMillis(), this)
    }
}
