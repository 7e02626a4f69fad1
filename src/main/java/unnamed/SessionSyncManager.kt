/*
 * Reconciles brushing sessions read from a connected brush with the local session database and
 * exposes the resulting state through LiveData fields. Offline sync checks each incoming record
 * against stored sessions and recent guided sessions, then starts saves for new records and adds
 * to a brushing-time total for the allowance window. For manual syncs it also logs one analytics
 * event per new record. UUID-renaming methods move a session's rows across the session, coverage
 * and details tables, and drop the old rows if the new key collides. Count and filter helpers read
 * the cached LiveData values, and a null value counts as an empty list.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.util.performBlocking

import codes.alchemy.oralb.blesdk.data.characteristic.model.o1

import com.pg.oralb.usermanagement.data.exists

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Every lateinit property must be assigned before any method reads it, or Kotlin throws
 * UninitializedPropertyAccessException; the LiveData writes in this class use setValue, so those
 * methods must run on the main thread.
 */
class SessionSyncManager(
    var brushStateRepository: BrushStateRepository,
    var guidedSessionEvaluator: GuidedSessionEvaluator,
    var sessionRepository: SessionRepository,
    var sixZoneCoverageDao: SixZoneCoverageDao,
    var sixteenZoneCoverageDao: SixteenZoneCoverageDao,
    var sessionDetailsDao: SessionDetailsDao,
    var analyticsTracker: AnalyticsTracker,
    var sessionEventLogger: SessionEventLogger,
    var userRepository: UserRepository,
    var scope: CoroutineScope,
    var ioDispatcher: CoroutineDispatcher,
) {

    /* ---- 缓存 lastSyncUuid & 状态 ---- */
    lateinit var lastSyncUuid: String
    /**
     * Summed by computeUnsyncedCounts together with pendingUnguidedRecords for both the count and
     * the duration.
     */
    lateinit var pendingGuidedRecords: RecordsLiveData<List<PendingSessionRecord>>
    lateinit var pendingUnguidedRecords: RecordsLiveData<List<PendingSessionRecord>>
    lateinit var connectionState: MutableLiveData<*>
    lateinit var uploadState: MutableLiveData<*>
    lateinit var syncState: MediatorLiveData<*>
    lateinit var syncResult: MutableLiveData<*>
    /**
     * Upper bound of the 90-day window in syncOfflineSessions; when null, no synced duration is
     * counted.
     */
    lateinit var allowancePeriodEnd: MediatorLiveData<ZonedDateTime>
    /**
     * Base value from which syncOfflineSessions subtracts the summed window duration; it must be
     * non-null whenever skipAllowanceUpdate is false.
     */
    lateinit var brushingTimeAllowance: MediatorLiveData<Int>
    lateinit var syncProgress: MediatorLiveData<*>
    lateinit var batteryLevelProvider: BatteryLevelProvider
    lateinit var hasNewSessions: MediatorLiveData<Boolean>
    lateinit var newSessionsEvent: EventLiveData<Boolean>
    lateinit var syncDialogVisible: MediatorLiveData<*>
    lateinit var syncFailed: MediatorLiveData<*>
    /**
     * Existing guided sessions passed to the evaluator on save and filtered for unsynced entries.
     */
    lateinit var guidedSessions: MediatorLiveData<List<GuidedSessionRecord>>
    lateinit var unguidedSessions: MediatorLiveData<List<UnguidedSession>>
    /**
     * Searched by updateDuplicateGuidedSession for a record matching an incoming brush entry.
     */
    lateinit var recentGuidedSessions: MediatorLiveData<List<GuidedSessionRecord>>

    /* ---- 计数 / 时长 ---- */
    lateinit var unsyncedSessionCount: MediatorLiveData<Int>
    lateinit var unsyncedSessionDuration: MediatorLiveData<Int>
    lateinit var totalSessionCount: MediatorLiveData<*>
    lateinit var totalBrushingTime: MediatorLiveData<*>
    lateinit var latestSession: MediatorLiveData<*>
    lateinit var handleBattery: MediatorLiveData<*>
    lateinit var sonosStatus: MediatorLiveData<*>
    lateinit var syncStatusSource: SyncStatusSource
    lateinit var guidedSessionsObserver: SessionsObserver
    lateinit var unguidedSessionsObserver: SessionsObserver
    lateinit var brushObserver: BrushObserver
    lateinit var recordsObserver: SessionsObserver

    /**
     * A record counts only if its session is present and unsynced and its details are present, so
     * unsynced records without details are left out.
     */
    fun getUnsyncedGuidedSessions(): List<GuidedSessionRecord> {
        val unsynced = guidedSessions.value?.filter {
            val session = it.session
            session != null && !session.isSynced && it.details != null
        } ?: emptyList()
        AppLogger.log("Total unsynced guided sessions ${unsynced.size}")
        return unsynced
    }

    fun getUnsyncedUnguidedSessions(): List<UnguidedSession> {
        val unsynced = unguidedSessions.value?.filter { !it.isSynced } ?: emptyList()
        AppLogger.log("Total unsynced unguided sessions ${unsynced.size}")
        return unsynced
    }

    // 在最近的引导会话中查找同一次刷牙（时间差 5 分钟内、时长相同），并写入设备会话 ID
    suspend fun updateDuplicateGuidedSession(data: o1): Boolean {
        // Returns false at once when no brush is connected; the smartGuideEnabled value must be
        // non-null for brushes that can adjust smart guide, or !! throws.
        val brush = brushStateRepository.connectedBrush.value ?: return false
        if (!brush.alwaysUsesSmartGuide() &&
            (!brush.canAdjustSmartGuide() || !brushStateRepository.smartGuideEnabled.value!!)
        ) {
            return false
        }
        val sessions = recentGuidedSessions.value ?: return false
        // A null session is treated as start time 0 and duration 0. Among matches the closest
        // start wins: with data.a 1,000,000 and starts of 900,000 and 1,200,000, the distances are
        // 100,000 and 200,000, so the first is chosen.
        val duplicate = sessions
            .filter {
                Math.abs(data.a - (it.session?.startTime ?: 0L)) < 300000L &&
                    data.b == (it.session?.duration ?: 0)
            }
            .minByOrNull { Math.abs(data.a - (it.session?.startTime ?: 0L)) }
            ?: return false
        val updated = duplicate.copy(session = duplicate.session?.copy(deviceSessionId = data.o))
        withContext(ioDispatcher) { sessionRepository.updateGuidedSession(updated) }
        AppLogger.log("Duplicate session found, updated guided session ID")
        return true
    }

    suspend fun saveGuidedSession(session: GuidedSessionRecord): GuidedSessionSaveResult {
        // The new session is evaluated against the sessions cached before this insert, because the
        // insert happens only afterwards.
        val evaluation = guidedSessionEvaluator.evaluate(guidedSessions.value ?: emptyList(), listOf(session))
        val journey = brushStateRepository.currentJourney.value
        val journeyProgress = if (journey == null) null else guidedSessionEvaluator.evaluateJourney(journey)
        val saved = withContext(ioDispatcher) { sessionRepository.insertGuidedSession(session) }
        return GuidedSessionSaveResult(saved, evaluation, journeyProgress)
    }

    fun updateSessionRecord(uuid: String) {
        val dao = sessionRepository.statusDao
        // Blocks the calling thread until the DAO update for this uuid finishes.
        performBlocking(dao.database, false, true) { connection -> dao.updateByUuid(connection, uuid) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun syncOfflineSessions(
        list: List<Pair<String?, o1>>,
        saveAsSynced: Boolean = false,
        skipAllowanceUpdate: Boolean = true,
        batteryProvider: BatteryLevelProvider = this.batteryLevelProvider,
        fromManualSync: Boolean = false,
        syncType: SyncType,
    ) {
        // Saves run in GlobalScope, so they are not cancelled with the caller's scope; the
        // awaitAll at the end keeps this method from returning before they finish.
        val pendingSaves = ArrayList<Deferred<Any?>>()
        var periodDuration = 0

        // 时长为 17476 的会话不在此保存，单独作为事件发出
        val markedSessions = list.filter { it.second.b == 17476 }.map { it.second }
        if (markedSessions.isNotEmpty()) {
            SessionEvents.events.emit(
                if (fromManualSync) MarkedSessionsNotice(markedSessions) else MarkedSessionsUpdate(markedSessions)
            )
        }

        // Records already stored, or matched and updated as duplicate guided sessions, are
        // skipped, so only new records start saves, count toward the window or produce analytics.
        for (entry in list.filter { it.second.b != 17476 }) {
            val data = entry.second
            val stored = withContext(sessionRepository.dispatcher) {
                sessionRepository.findSession(data.o, SessionQueryScope.ALL)
            }
            if (stored != null || updateDuplicateGuidedSession(data)) {
                AppLogger.log("Session already stored in guided or unguided database")
                continue
            }

            val user = userRepository.getCurrentUser().takeIf { it.exists() }
            val userId = user?.userId?.takeUnless { it.isBlank() }
            // An id supplied with the entry takes priority; otherwise the id is built from the
            // current user's non-blank userId, or is random when no such user exists.
            val uuid = entry.first
                ?: if (userId != null) createSessionUuid(data.a, userId, data.o) else UUID.randomUUID().toString()

            pendingSaves.add(GlobalScope.async { sessionRepository.saveOfflineSession(data, uuid, saveAsSynced) })

            // 统计参考日期前 90 天内的刷牙时长
            val referenceDate = allowancePeriodEnd.value
            val sessionDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(data.a), ZoneId.systemDefault())
            // Both bounds are strict. With a reference date of June 30, a session on June 1 is
            // counted, while one exactly on June 30 or on April 1 is not.
            if (referenceDate != null && referenceDate.isAfter(sessionDate) &&
                sessionDate.isAfter(referenceDate.minusDays(90L))
            ) {
                periodDuration += data.b
            }

            // Analytics go out only for manual syncs. Handle type and firmware fall back to
            // "unknown", and battery_level is left out of the bundle when the provider returns
            // null.
            if (fromManualSync) {
                val pressureDurationMillis = data.e * 100
                val syncTypeValue = syncType.value
                // Formatted in UTC as an ISO instant, so the logged date does not depend on the
                // device time zone.
                val brushingDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(data.a), ZoneOffset.UTC)
                    .format(DateTimeFormatter.ISO_INSTANT)
                val macAddress = brushStateRepository.connectedBrush.value?.macAddress ?: "00:00:00:00:00:00"
                val handleType = brushStateRepository.connectedBrush.value?.let {
                    it.handleTypeName(brushStateRepository.sonosMetadata.value)
                }
                val firmwareVersion = brushStateRepository.connectedBrush.value?.firmwareVersionName()
                val batteryLevel = batteryProvider.getBatteryLevel()
                val bundle = Bundle()
                bundle.putInt("brushing_duration", data.b)
                bundle.putInt("pressure_duration_millis", pressureDurationMillis)
                bundle.putString("sync_type", syncTypeValue)
                bundle.putString("brushing_date", brushingDate)
                bundle.putString("handle_id", macAddress)
                bundle.putString("handle_type", handleType ?: "unknown")
                bundle.putString("firmware_version", firmwareVersion ?: "unknown")
                if (batteryLevel != null) {
                    bundle.putInt("battery_level", batteryLevel.toInt())
                }
                analyticsTracker.logEvent("brushing_complete_synced", bundle)
            }
        }

        if (!skipAllowanceUpdate) {
            // For example, an allowance of 1000 minus a window total of 300 stores 700; records
            // skipped as already stored never reduce it.
            val remaining = brushingTimeAllowance.value!! - periodDuration
            brushStateRepository.setRemainingBrushingTime(remaining)
        }
        // These flags are raised before the saves finish, so observers may react while inserts are
        // still running.
        if (pendingSaves.isNotEmpty()) {
            newSessionsEvent.value = true
            hasNewSessions.value = true
        }
        AppLogger.log("Offline Sync sessions not already saved: ${pendingSaves.size}")
        // If any save fails, awaitAll rethrows its exception to the caller.
        pendingSaves.awaitAll()
    }

    // 冲突时删除旧 uuid 的数据
    suspend fun updateGuidedSessionUuid(oldUuid: String, newUuid: String) {
        try {
            // The rename touches four tables in separate calls, not one transaction, so renames
            // that finished before a constraint failure stay in place while the catch deletes the
            // rows still under oldUuid.
            sessionRepository.updateUuid(oldUuid, newUuid)
            performBlocking(sixZoneCoverageDao.database, false, true) { connection ->
                val statement = connection.prepare("UPDATE six_zone_coverage SET uuid = ? WHERE uuid = ?")
                try {
                    // Index 1 is the new value for SET and index 2 is the WHERE match, following
                    // the placeholder order in the SQL.
                    statement.bindText(1, newUuid)
                    statement.bindText(2, oldUuid)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws, which lets
                    // a constraint error reach the catch.
                    statement.close()
                }
            }
            performBlocking(sixteenZoneCoverageDao.database, false, true) { connection ->
                val statement = connection.prepare("UPDATE sixteen_zone_coverage SET uuid = ? WHERE uuid = ?")
                try {
                    statement.bindText(1, newUuid)
                    statement.bindText(2, oldUuid)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            sessionDetailsDao.updateUuid(oldUuid, newUuid)
        } catch (exception: SQLiteConstraintException) {
            sessionRepository.deleteByUuid(oldUuid)
            sixZoneCoverageDao.deleteByUuid(oldUuid)
            sixteenZoneCoverageDao.deleteByUuid(oldUuid)
            sessionDetailsDao.deleteByUuid(oldUuid)
        }
    }

    suspend fun storeSessions(guidedSession: GuidedSessionRecord?, unguidedSession: UnguidedSession?) {
        // The two inserts run one after the other, guided first, and a null argument is simply
        // skipped.
        if (guidedSession != null) {
            withContext(ioDispatcher) { sessionRepository.insertGuidedSession(guidedSession) }
        }
        if (unguidedSession != null) {
            withContext(ioDispatcher) { sessionRepository.insertUnguidedSession(unguidedSession) }
        }
    }

    fun computeUnsyncedCounts() {
        // With two guided records totaling 240 and one unguided record of 120, the count becomes 3
        // and the duration 360.
        val guidedCount = pendingGuidedRecords.value?.size ?: 0
        val unguidedCount = pendingUnguidedRecords.value?.size ?: 0
        val unguidedDuration = pendingUnguidedRecords.value?.sumOf { it.duration } ?: 0
        val guidedDuration = pendingGuidedRecords.value?.sumOf { it.duration } ?: 0
        unsyncedSessionCount.value = unguidedCount + guidedCount
        unsyncedSessionDuration.value = guidedDuration + unguidedDuration
    }

    // 冲突时删除旧 uuid 的数据
    suspend fun updateUnguidedSessionUuid(oldUuid: String, newUuid: String) {
        // Only the session and details tables are renamed here, and a collision deletes the rows
        // under oldUuid from those same two tables.
        try {
            sessionRepository.updateUuid(oldUuid, newUuid)
            sessionDetailsDao.updateUuid(oldUuid, newUuid)
        } catch (exception: SQLiteConstraintException) {
            sessionRepository.deleteByUuid(oldUuid)
            sessionDetailsDao.deleteByUuid(oldUuid)
        }
    }
}
