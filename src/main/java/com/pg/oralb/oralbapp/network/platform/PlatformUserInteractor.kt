/*
 * Forwards user delete, fetch and update calls unchanged to the wrapped DataInteractorWrapper,
 * each suspending until that call completes.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.model.user.User

class PlatformUserInteractor constructor(
    private val oralBDataInteractor: DataInteractorWrapper
) {

    suspend fun deleteUser() = oralBDataInteractor.deleteUser()

    suspend fun getUser() = oralBDataInteractor.getUser()

    suspend fun updateUser(updatedUser: User) = oralBDataInteractor.updateUser(updatedUser)

}
