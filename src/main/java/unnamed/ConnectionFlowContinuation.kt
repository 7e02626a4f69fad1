/*
 * Two steps of a connection flow: step zero starts the source; step one returns an in-progress
 * state, a prepare failure, or connect's result.
 */
package unnamed

suspend fun connectionFlowStepZero(source: ConnectionSource) {
    source.start()
}

suspend fun connectionFlowStepOne(source: ConnectionSource): ConnectionResult {
    val state = source.connectionState
    // An in-progress connection is returned as is, without calling prepare or connect again.
    if (state.current() is ConnectionInProgress) {
        return state.current()
    }
    try {
        source.prepare()
    } catch (e: Throwable) {
        // Any prepare exception becomes a failure with code -1, and connect is skipped.
        return ConnectionFailure(-1, e)
    }
    return source.connect(false)
}
