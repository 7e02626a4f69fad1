/*
 * Wraps the trophy DAO behind the TrophyRepository contract. Observation hands back the DAO's
 * LiveData directly, while every one-shot read or write suspends and switches to Dispatchers.IO
 * before touching the DAO, so callers can use them from the main thread. The DAO comes from the
 * database unless another one is passed to the constructor, and no other state is kept, so calls
 * need no particular order.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.lifecycle.LiveData
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import com.pg.oralb.oralbapp.data.userprogress.dao.TrophyDao
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [TrophyRepository] implementation handling the retrieval, update,
 * and observation of a user's trophy progress.
 *
 * Database operations go through the [TrophyDao] interface.
 * Suspending database calls are dispatched to an IO thread via coroutines.
 */
class OBTrophyRepository(
    userProgressDatabase: UserProgressDatabase,
    private val trophyDao: TrophyDao = userProgressDatabase.trophyDao()
) : TrophyRepository {

    /**
     * Observes a live list of all trophies and their current progress states.
     *
     * @return A [LiveData] emitting the current list of [RoomTrophy] objects.
     */
    override fun observeAllTrophies(): LiveData<List<RoomTrophy>> {
        // No dispatcher switch is needed here because this method only returns the LiveData object
        // and does no query work itself.
        return trophyDao.getAll()
    }

    /**
     * Persists an updated version of a specific trophy record to the local database.
     *
     * Operations are performed on the [Dispatchers.IO] thread to ensure the main
     * thread remains responsive.
     *
     * @param roomTrophy The modified [RoomTrophy] object.
     */
    override suspend fun updateTrophy(roomTrophy: RoomTrophy) {
        withContext(Dispatchers.IO) {
            trophyDao.update(roomTrophy)
        }
    }

    /**
     * Retrieves a one-time snapshot of all trophies currently stored in the database.
     *
     * @return A [List] of all [RoomTrophy] entities.
     */
    override suspend fun getAllTrophies(): List<RoomTrophy> {
        return withContext(Dispatchers.IO) {
            // Unlike getAll, findAll gives a one-time list that will not change after it is
            // returned.
            trophyDao.findAll()
        }
    }

    /**
     * Finds and retrieves a specific trophy record by its integer ID.
     *
     * @param id The identifier of the trophy to locate.
     * @return The [RoomTrophy] instance if found, or null otherwise.
     */
    override suspend fun findTrophyById(id: Int): RoomTrophy? {
        return withContext(Dispatchers.IO) {
            // When no row has this id, the null from the DAO is passed straight through to the
            // caller.
            trophyDao.findAll().firstOrNull { it.trophyId == id }
        }
    }

    /**
     * Updates the progress data of a specific trophy.
     *
     * @param roomTrophy The [RoomTrophy] entity containing the updated progress data.
     */
    override suspend fun updateTrophyProgress(roomTrophy: RoomTrophy) {
        withContext(Dispatchers.IO) {
            trophyDao.update(roomTrophy)
        }
    }

    /**
     * Fetches a list of all trophies that have not yet been unlocked.
     *
     * A trophy is considered locked if its [RoomTrophy.unlockedAt] is still null.
     *
     * @return A [List] of locked [RoomTrophy] entities.
     */
    private suspend fun getLockedTrophies(): List<RoomTrophy> {
        return withContext(Dispatchers.IO) {
            // Every row is loaded and then filtered in memory, so the cost grows with the total
            // number of trophies, not just the locked ones.
            trophyDao.findAll().filter { it.unlockedAt == null }
        }
    }
}
