/*
 * Keeps the signed-in user in memory, loading it from the data interactor once and serving later
 * reads from that cache. getUser checks the stored login state, then, under a mutex, either
 * returns the cached user or calls sync, which fetches on the background dispatcher and marks the
 * cache as synced. updateUser writes through the interactor and replaces the cache with its
 * result. reset clears both fields so that the next getUser fetches again.
 */
package com.pg.oralb.oralbapp.network.platform

import com.pg.oralb.oralbapp.data.userprogress.LoginState
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import codes.alchemy.oralbplatform.model.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches the IoT User in memory, fetching from the API only if prompted to.
 */
class IotUserInteractor(
    oralBDataInteractor: DataInteractorWrapper,
    private val oralBPreferences: OralBPreferences,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val dataInteractor: DataInteractorWrapper = oralBDataInteractor
    private val userMutex = Mutex()

    private var synced = false
    private var cachedUser: User? = null

    private suspend fun sync(): User? {
        return withContext(backgroundDispatcher) {
            val result = dataInteractor.getUser()
            // A failed fetch stores null here but still sets synced, so later reads return null
            // without fetching again until reset is called.
            cachedUser = result.getOrNull()
            synced = true
            cachedUser
        }
    }

    private suspend fun fetchOrGetUser(): User? {
        return withContext(backgroundDispatcher) {
            if (synced) {
                cachedUser
            } else {
                sync()
            }
        }
    }

    /**
     * Gets the user from the cache, or null when not logged in.
     * If the cache has not been synced yet, we fetch them from the API
     * and refresh the cache.
     */
    suspend fun getUser(): User? {
        // The mutex lets only one caller run the check-and-fetch at a time, so concurrent first
        // calls lead to a single fetch.
        return userMutex.withLock {
            val loginState = oralBPreferences.getLoginState()
            // withLock is inline, so this return exits getUser directly and the lock is still
            // released.
            if (loginState != LoginState.LOGGED_IN) return null
            fetchOrGetUser()
        }
    }

    suspend fun updateUser(updatedUser: User): Result<User> {
        return withContext(backgroundDispatcher) {
            val result = dataInteractor.updateUser(updatedUser)
            cachedUser = result.getOrNull()
            result
        }
    }

    suspend fun deleteUser(): Boolean {
        return withContext(backgroundDispatcher) {
            val result = dataInteractor.deleteUser()
            result.isSuccess
        }
    }

    fun reset() {
        synced = false
        cachedUser = null
    }


}
