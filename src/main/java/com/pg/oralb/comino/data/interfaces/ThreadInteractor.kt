/*
 * NativeCominoPrediction takes this as a constructor argument, so priority access can be swapped.
 */
package com.pg.oralb.comino.data.interfaces

/**
 * Interface for Android thread priority
 */
interface ThreadInteractor {

    var threadPriority: Int

    val processPriority: Int
}
