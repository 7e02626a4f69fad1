/*
 * Suspending function that loads its image request through the host with argument 1, whatever the
 * mode, and returns that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HostActionLambda(
    private val host: DeviceListOwner,
    private val source: ImageRequest,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return when (mode) {
            0 -> host.load(source, 1)
            else -> host.load(source, 1)
        }
    }
}
