/*
 * A singleton implementation whose flow is cold and emits exactly one TimeOutState each time it is
 * collected.
 */
package com.pg.oralb.oralbapp.bluetooth

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

object OBTimeOutStateFlowFactory : TimeOutStateFlowFactory {

    // Emits Finished when the first emission and the following delay complete within the timeout, else TimedOut.
    override fun createTimeoutFlow(
        timeoutMillis: Long,
        delayAfterFirstEmissionMillis: Long,
        waitForFirstEmission: suspend () -> Unit,
    ) = flow {
        emit(
            try {
                // The timeout covers both the wait and the delay. With timeoutMillis 5000 and a
                // 1000 delay, the first emission must arrive within 4000 ms.
                withTimeout(timeoutMillis) {
                    waitForFirstEmission()
                    delay(delayAfterFirstEmissionMillis)
                    TimeOutState.Finished
                }
            } catch (e: Exception) {
                TimeOutState.TimedOut
            },
        )
    }
}
