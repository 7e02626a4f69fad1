/*
 * Pulls a user's sessions from a remote API and stores them locally while holding the repository
 * mutex. The fetch starts from the saved last sync time unless a full sync is asked for or that
 * time is unset or in the future. Guided and offline sessions are stored separately, the sync time
 * is saved, the lock is released, and the deduplicated list is then emitted on a launched
 * coroutine.
 */
package unnamed

import timber.log.Timber

import java.time.Instant
import java.util.Date
import kotlinx.coroutines.launch

class LightyearSessionSync(
    private val repository: SessionSync, private val fullSync: Boolean
) {
    suspend fun run() {
        val userId = repository.getUserId() ?: return
        repository.mutex.lock()
        try {

        val lastSyncTime = repository.consumerRepository.prefs.getLong("LAST_PLATFORM_SYNC_TIME", 0L)
        val now = Instant.now().toEpochMilli()

        val startDate = when {
            fullSync -> null
            lastSyncTime <= 0L -> null
            lastSyncTime > now -> null
            else -> Date(lastSyncTime)
        }

        Timber.i("Syncing sessions from Lightyear where startDate=$startDate")

        val sessionsResult = repository.sessionApi.fetchSessions(alertLimit = 999, sortOrder = SortOrder.DESC, startDate = startDate)
        sessionsResult.onFailure {
            Timber.e(it)
            repository.mutex.unlock()
            return
        }

        val sessions = sessionsResult.getOrThrow()
        Timber.i("Got ${sessions.size} session(s) from Lightyear")

        // Sorting by date before distinctBy keeps the earliest entry for each duplicated session
        // id.
        val uniqueSessions = sessions.sortedBy { it.date }.distinctBy { it.sessionId }
        val (offlineSessions, platformSessions) = uniqueSessions.partition { it.type == SessionType.OFFLINE }

        // Taken from the first element of the response as received, which was requested in
        // descending order; an empty response stores 0, so the next run fetches with no start
        // date.
        val mostRecentDate = sessions.firstOrNull()?.date

        repository.ensureGuidedSession(userId, platformSessions)
        Timber.i("Synced ${platformSessions.size} guided session(s) from Lightyear")

        repository.createUnguidedSessions(userId, offlineSessions)
        Timber.i("Synced ${offlineSessions.size} unguided session(s) from Lightyear")

        repository.consumerRepository.prefs.edit().putLong("LAST_PLATFORM_SYNC_TIME", mostRecentDate?.time ?: 0L).apply()

        repository.mutex.unlock()

        repository.scope.launch(repository.coroutineContext) {
            repository.events.emit(
                uniqueSessions
            )
        }
        } catch (e: Throwable) {
            if (repository.mutex.isLocked) repository.mutex.unlock()
            throw e
        }
    }
}
