package com.pg.oralb.oralbapp.network.platform

import androidx.lifecycle.LiveData
import codes.alchemy.oralbplatform.model.user.User

/**
 * The signed-in platform user and the account calls made for it. The user repository, which holds
 * that user, implements it.
 */
interface PlatformInteractor {
    /** The loaded platform user, null while signed out or not loaded yet. */
    fun getUserLiveData(): LiveData<User?>

    fun getLoggedInUser(): LiveData<User?> = getUserLiveData()

    /** True once the IoT platform has been initialised for the current locale. */
    fun isIotInitialized(): Boolean

    /** True when the initialised platform reports a signed-in user. */
    fun isSignedIn(): Boolean

    /** Signs out; [userInitiated] tells a user's own logout from a passive one. */
    suspend fun logout(userInitiated: Boolean = false): Boolean

    /** Stores the marketing opt-in of the loaded user on the platform. */
    suspend fun updateMarketingOptIn(optIn: Boolean): Result<Unit>

    /** Sends [updatedUser] to the platform when it differs from [oldUser]. */
    suspend fun updateUser(oldUser: User, updatedUser: User): Result<User>
}
