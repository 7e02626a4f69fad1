package com.pg.oralb.comino.data.interfaces

/**
 * Objects of [CominoInfo] aimed to contain "informational" messages emitted by different parts of Comino library.
 * They can be used as non-erroneous notifications useful in maintenance and debugging.
 * As these messages are not errors, they are emitted via the [logCominoInfo] function.
 */
data class CominoInfo internal constructor(
    private val infoMessage: String,
    private val infoCode: Int,
    private val infoValue: Int
)

/**
 * Goes through tryEmit, so a message may be dropped but the caller is never blocked.
 */
fun CominoInfo.logCominoInfo() = CominoInfoLogger.log(this)
