/*
 * Two thin extensions on ConnectionController that forward to configChannel: one awaits a timeout
 * that is not realtime-based, and the other requests touch input in UserInput mode.
 */
package unnamed

suspend fun ConnectionController.runTimeout(durationSeconds: Long) {
    configChannel.awaitTimeout(
        durationSeconds = durationSeconds,
        isRealtimeBased = false
    )
}

suspend fun ConnectionController.requestUserInput(durationSeconds: Long) {
    configChannel.requestInput(
        touchInputMode = TouchInputMode.UserInput,
        request = InputRequest(
            requestedOnMillis = durationSeconds,
            requestedOnEpochMillis = null
        )
    )
}
