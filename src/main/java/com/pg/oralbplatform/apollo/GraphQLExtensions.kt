/*
 * Runs an Apollo call and folds its data, GraphQL errors and thrown exceptions into a single
 * Result for callers.
 */
package com.pg.oralbplatform.apollo

import android.util.Log
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.pg.oralbplatform.GraphQLErrorException
import com.pg.oralbplatform.NoDataException

suspend fun <T : Operation.Data> ApolloCall<T>.awaitResult(): Result<T> {
    return try {
        val response = execute()
        when {
            // Data takes priority even when errors came back alongside it, and those partial
            // errors are only logged.
            response.data != null -> {
                logErrors(response.errors)
                Result.success(response.data!!)
            }
            // With no data, every error message is collected into a GraphQLErrorException. When
            // there are neither data nor errors, the failure is NoDataException.
            response.errors != null -> {
                Result.failure(GraphQLErrorException(response.errors!!.map { it.message }.toList()))
            }
            else -> Result.failure(NoDataException())
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}

private fun logErrors(errors: List<Error>?) {
    errors?.forEach {
        Log.e("IotPlatform", it.message)
    }
}
