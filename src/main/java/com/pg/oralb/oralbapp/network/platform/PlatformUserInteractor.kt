package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.model.user.User

class PlatformUserInteractor constructor(
    private val oralBDataInteractor: DataInteractorWrapper
) {

    /**
     * Deleting the user only clears the wrapper's cache.
     */
    suspend fun deleteUser() = oralBDataInteractor.clearCache()

    suspend fun getUser() = oralBDataInteractor.getUser()

    suspend fun updateUser(updatedUser: User) = oralBDataInteractor.saveUser(updatedUser)

}
