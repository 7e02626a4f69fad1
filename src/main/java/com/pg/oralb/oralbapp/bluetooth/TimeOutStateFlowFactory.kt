/*
 * Declares a factory for flows that report whether a first emission plus a following delay
 * completed before a timeout.
 */
package com.pg.oralb.oralbapp.bluetooth

import kotlinx.coroutines.flow.Flow

interface TimeOutStateFlowFactory {
    fun createTimeoutFlow(
        timeoutMillis: Long,
        delayAfterFirstEmissionMillis: Long,
        waitForFirstEmission: suspend () -> Unit,
    ): Flow<TimeOutState>
}
