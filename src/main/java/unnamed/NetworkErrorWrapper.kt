/*
 * Turns a failure into one SessionEvent2 and emits it to the collector. Each event gets a fresh
 * random seqId, the held scopeHolder, empty maps, an empty cache value and isDone set to false. An
 * ApolloException is kept as the error as it is, and any other Throwable is wrapped in an
 * ApolloNetworkException.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.util.UUID

class NetworkErrorWrapper(
    private val scopeHolder: CoroutineScopeHolder,
    private val cacheHolder: CacheHolder2,
) {
    suspend operator fun invoke(collector: ResponseCollector, cause: Throwable) {
        collector.emit(
            SessionEvent2().apply {
                seqId = UUID.randomUUID()
                this.apolloExtensions = scopeHolder
                apolloErrors = null
                errorMessages = null
                this.error = when (cause) {
                    is ApolloException -> cause
                    else -> ApolloNetworkException("Error while reading response", cause)
                }
                gqlErrors = EmptyMaps
                cacheValue = EmptyCacheValue
                isDone = false
            },
        )
    }
}
