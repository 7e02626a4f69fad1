/*
 * Contract for changing the user's marketing opt-in, with success or failure reported as a Result.
 */
package com.pg.oralb.oralbapp.data.usecases

import kotlin.Result

interface UpdateMarketingOptUseCase {
    suspend fun updateMarketingOpt(optIn: Boolean): Result<Unit>
}
