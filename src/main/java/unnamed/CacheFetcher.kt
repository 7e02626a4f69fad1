/*
 * Turns each upstream value into a session cache result and passes it downstream. The first emit
 * builds the cache from the provider's factory and stores it in the shared ref, so later emits
 * reuse it. Each value is mapped into sessions and merged with the cached entries, and a result is
 * emitted only when the cache does not report an update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CacheFetcher : FlowCollector<Any?> {

    lateinit var context: CoroutineScopeHolder
    lateinit var collector: FlowCollector<Any?>
    lateinit var cacheProvider: CacheHolder2
    lateinit var dispatcher: SyncDispatcher
    lateinit var cacheState: MutableRef

    override suspend fun emit(value: Any?) {
        val brush = cacheState
        val downstream = collector
        val iter = value as InnerSource
        val currentCache = brush.value ?: (cacheProvider.cacheSource as CacheFactory).create().also { brush.value = it }

        val sessions = (currentCache as SessionCache).mapSessions(iter)

        val cachedSet = (brush.value as SessionCache).cachedEntries()

        val isInitialCache = (brush.value as SessionCache).isInitial()

        val isUpdate = (brush.value as SessionCache).isUpdate()
        var savedData: CacheResult? = null
        if (!isUpdate) {
            val sessionToCache = mergeSessions(
                SessionInput(LocalOrigin, sessions),
                context,
                null,
                dispatcher,
                cachedSet,
            ).newBuilder()
            // The first cache marks its result as not fresh, and later caches mark theirs as
            // fresh.
            sessionToCache.isFresh = !isInitialCache
            savedData = sessionToCache.build()
        }
        savedData?.let { downstream.emit(it) }
    }

}
