/*
 * Runs prediction work on a fixed pool of numberOfThreads max-priority threads named amRunner1,
 * amRunner2 and so on, and exposes that pool as a coroutine dispatcher. When every thread is busy,
 * tasks wait in an unbounded LinkedBlockingQueue. shutdown lets queued tasks finish but refuses
 * new ones.
 */
package com.pg.oralb.comino.data.interfaces

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ThreadPoolCominoPredictionExecutor(numberOfThreads: Int) : CominoPredictionExecutor {

    private class BackgroundThreadFactory : ThreadFactory {
        private var threadCounter = 1

        override fun newThread(runnable: Runnable) = Thread(runnable).also {
            it.name = "amRunner" + threadCounter++
            it.priority = Thread.MAX_PRIORITY
        }
    }

    private val executor = ThreadPoolExecutor(
        numberOfThreads, numberOfThreads, 1200L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(),
        BackgroundThreadFactory()
    )

    override val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()

    override fun setExecutionAllowed(allow: Boolean) {
        // With true, core threads left idle for 1200 ms end, and the factory makes new ones on the
        // next task. With false they stay alive.
        executor.allowCoreThreadTimeOut(allow)
    }

    override fun shutdown() {
        executor.shutdown()
    }

}
