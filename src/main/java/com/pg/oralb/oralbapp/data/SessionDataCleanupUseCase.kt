/*
 * Contract for a single cleanup action that takes no arguments and returns no result.
 */
package com.pg.oralb.oralbapp.data

interface SessionDataCleanupUseCase {
    fun cleanup()
}
