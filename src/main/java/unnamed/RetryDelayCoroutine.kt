/*
 * Suspends the caller until the factory's retryDelay completes.
 */
package unnamed

private suspend fun ChargerFactory.awaitRetryDelay() {
    retryDelay.await()
}
