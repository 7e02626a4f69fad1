/*
 * Turns an Apollo call into a Kotlin Result: data succeeds even alongside errors, which are then
 * only logged; errors alone fail with GraphQLErrorException, an empty response with
 * NoDataException, and any thrown exception fails as itself.
 */
package codes.alchemy.awskit.util

import codes.alchemy.awskit.iot.GraphQLErrorException
import codes.alchemy.awskit.iot.NoDataException
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import timber.log.Timber

suspend fun <T : Operation.Data> ApolloCall<T>.awaitResult(): Result<T> {
     try {
        val response = this.execute()
        val data = response.data
        val errors = response.errors
         return when {
             data != null -> {
                 logErrors(errors)
                 Result.success(data)
             }
             errors != null -> {
                 Result.failure(GraphQLErrorException(errors.map { error -> error.message }))
             }
             else -> {
                 Result.failure(NoDataException())
             }
         }
    } catch (e: Exception) {
         return Result.failure(e)
    }
}



/**
 * Debug-logs each message under the IotPlatform tag; a null list logs nothing.
 */
private fun logErrors(errors: List<Error>?) {
    errors?.forEach { Timber.tag("IotPlatform").d(it.message) }
}
