/*
 * Spreads `CominoInfo` messages to collectors through a shared flow that replays nothing. It has
 * one extra buffer slot and drops the oldest value when that slot overflows, so `tryEmit` never
 * suspends. Messages sent while no collector is active are lost.
 */
package com.pg.oralb.comino.data.interfaces

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Logger for [CominoInfo] objects
 */
internal object CominoInfoLogger {
    private val mutableInfoFlow = MutableSharedFlow<CominoInfo>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val infoFlow: Flow<CominoInfo> = mutableInfoFlow

    fun log(cominoInfo: CominoInfo) {
        mutableInfoFlow.tryEmit(cominoInfo)
    }
}
