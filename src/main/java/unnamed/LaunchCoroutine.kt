/*
 * Passes ComposeUtils.awaitFirstItem either source.primaryFlow (launcher 0) or
 * source.secondaryFlow (any other value), with an ObserverAction tagged 0 or 1 to match.
 */
package unnamed

suspend fun FlowObserver.launchCoroutine(launcher: Int) {
    when (launcher) {
        0 -> {
            val cc = source.primaryFlow
            ComposeUtils.awaitFirstItem(
                cc, ObserverAction(this, null, 0)
            )
        }

        else -> {
            val cc = source.secondaryFlow
            ComposeUtils.awaitFirstItem(
                cc, ObserverAction(this, null, 1)
            )
        }
    }
}
