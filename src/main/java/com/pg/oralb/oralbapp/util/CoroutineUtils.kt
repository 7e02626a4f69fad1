/*
 * Runs a suspending call, then waits out any remaining part of a minimum duration before returning
 * its result.
 */
package com.pg.oralb.oralbapp.util

import kotlinx.coroutines.delay

object CoroutineUtils {
    suspend fun <T> delayAtLeast(delayMs: Long, networkCall: suspend () -> T): T {
        val endTime = System.currentTimeMillis() + delayMs
        val result = networkCall()
        if (System.currentTimeMillis() >= endTime) {
            return result
        }
        // The deadline is set before the call, so a 500 ms minimum with a 200 ms call waits about
        // 300 ms.
        delay((endTime - System.currentTimeMillis()).coerceAtLeast(0))

        return result
    }
}
