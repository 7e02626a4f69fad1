/*
 * Executor contract: gating of execution, a coroutine dispatcher for prediction work, and
 * shutdown.
 */
package com.pg.oralb.comino.data.interfaces

import kotlinx.coroutines.CoroutineDispatcher

sealed interface CominoPredictionExecutor {
    fun setExecutionAllowed(allow: Boolean)
    val dispatcher: CoroutineDispatcher
    fun shutdown()
}
