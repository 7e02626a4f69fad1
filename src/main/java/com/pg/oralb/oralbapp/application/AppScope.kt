/*
 * One app-wide coroutine scope on a SupervisorJob, so a failing child coroutine does not cancel
 * its siblings.
 */
package com.pg.oralb.oralbapp.application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppScope : CoroutineScope {
    private var context: CoroutineContext = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = context
}
