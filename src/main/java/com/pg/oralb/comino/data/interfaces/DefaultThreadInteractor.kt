/*
 * Reads and sets priorities for whichever thread calls it.
 */
package com.pg.oralb.comino.data.interfaces

import android.os.Process

/**
 * Default runtime android thread priority interaction
 */
object DefaultThreadInteractor : ThreadInteractor {
    override var threadPriority: Int
        get() = Thread.currentThread().priority
        set(value) {
            Thread.currentThread().priority = value
        }

    /**
     * Reads the Android priority of the calling thread (tid 0), which is a different scale from
     * the Java threadPriority.
     */
    override val processPriority: Int
        get() = Process.getThreadPriority(0)
}
