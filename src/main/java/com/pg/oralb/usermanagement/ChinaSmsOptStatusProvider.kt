package com.pg.oralb.usermanagement

/**
 * A trait interface for user management systems that support an SMS opt-in status for consumers in China.
 */
interface ChinaSmsOptStatusProvider {

    /**
     * Sets the SMS opt in status for this user.
     * @param optIn true if opted in, otherwise false
     * @return true if set successfully, otherwise false
     */
    suspend fun setSmsOptStatus(optIn: Boolean): Boolean

    /**
     * Gets the SMS opt in status for this user.
     * @return true if opted in, otherwise false
     */
    suspend fun getSmsOptStatus(): Boolean
}
