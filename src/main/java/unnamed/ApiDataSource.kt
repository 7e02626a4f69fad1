/*
 * Turns each SessionApi call into a mutation or query object, sends it through client via
 * executeCall, and converts the response into SessionDetails, plain strings or lists inside a
 * Result. Responses are unpacked inside mapCatching, so a null response field (through !!) or a
 * missing list result (through MissingPropertyException) becomes a failed Result and is not thrown
 * to the caller. The offline backend is the one case that changes what gets sent: for it, list
 * queries carry no result limit.
 */
package unnamed

import org.koin.core.error.MissingPropertyException
import java.util.Date

class ApiDataSource : SessionApi() {
    /**
     * Every method reads this, so it must be assigned first; reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var client: ApiClient

    override suspend fun createBrushingSession(
        deviceId: String,
        deviceMode: DeviceMode,
        userId: String,
        duration: Int,
        brushingTime: Int,
        startTime: Date,
        sessionType: SessionType,
        brushingMode: BrushingMode,
        brushScore: Int?,
        pressureCount: Int,
        coverage: Double?,
        zoneCount: Int,
        onEventCount: Int,
        pressureEventCount: Int,
        timezoneOffset: Int?,
        pressureDistribution: ZoneKey,
        pressureDuration: ZoneKey,
        zoneDistribution: ZoneKey,
        zoneDuration: ZoneKey,
        appVersion: String,
        osVersion: String,
        clientVersion: String,
        appVariant: AppVariant,
        operatingSystem: OperatingSystem,
        clientName: String
    ): Result<SessionDetails> {
        // The start time is sent as a string produced by ApiDate.format, not as a Date.
        val formattedTime: String = ApiDate.format(startTime)

        // Arguments are positional, so their order must match the CreateBrushingSessionMutation
        // constructor. Nullable values such as brushScore, coverage and timezoneOffset are still
        // wrapped in PresentInput, and two slots are filled with PresentInput(null).
        val createBrushingSessionMutation = CreateBrushingSessionMutation(
            PresentInput(timezoneOffset),
            pressureCount,
            brushingTime,
            PresentInput(brushScore),
            PresentInput(pressureDuration),
            PresentInput(coverage),
            deviceId,
            PresentInput(pressureDistribution),
            PresentInput(null),
            PresentInput(zoneDistribution),
            duration,
            pressureEventCount,
            PresentInput(null),
            zoneCount,
            onEventCount,
            brushingMode,
            PresentInput(zoneDuration),
            userId,
            formattedTime,
            sessionType,
            PresentInput(appVersion),
            PresentInput(osVersion),
            PresentInput(clientVersion),
            PresentInput(appVariant),
            PresentInput(operatingSystem),
            PresentInput(clientName),
            PresentInput(deviceMode)
        )

        // If createBrushingSession is null, the !! throws inside mapCatching, and the caller gets
        // a failed Result.
        return executeCall(client.mutation(createBrushingSessionMutation)).mapCatching { data ->
            toSessionDetails(data.createBrushingSession!!.sessionFields)
        }
    }

    override suspend fun updateBrushingSession(sessionId: String): Result<String> {
        val updateBrushingSession = UpdateBrushingSession(sessionId)

        // A null result field makes the !! fail, which becomes a failed Result.
        return executeCall(client.mutation(updateBrushingSession)).mapCatching { data ->
            data.result!!
        }
    }

    override suspend fun findDeviceSession(deviceId: String, forceRefresh: Boolean): Result<SessionDetails?> {
        // Every filter slot except the fourth, which holds the device id, is left absent.
        val absent: OptionalInput = AbsentInput
        val filter = DeviceFilter(
            absent,
            absent,
            absent,
            PresentInput(deviceId),
            absent,
            absent,
            absent,
            absent,
            absent,
            absent
        )
        // The limit stays absent for the offline backend, so that query can return more than one
        // item.
        var limit: OptionalInput = absent
        // Only backends other than the offline one receive a result limit.
        if (client.backend !is OfflineBackend) {
            limit = PresentInput(1)
        }
        val listDevicesQuery = ListDevicesQuery(PresentInput(filter), limit)

        return executeCall(client.query(listDevicesQuery, forceRefresh)).mapCatching { data ->
            val listResult = data.listResult ?: throw MissingPropertyException(10)
            // Null entries are dropped and the device id is checked again, so the answer is null
            // when no item matches. For example, items [null, A(dev2), B(dev1)] with deviceId dev1
            // yields B.
            val items = listResult.items ?: return@mapCatching null
            withoutNulls(items)
                .map { toSessionDetails(it.sessionFields) }
                .firstOrNull { it.deviceId == deviceId }
        }
    }

    override suspend fun listSessions(limit: Int, sortOrder: SortOrder, since: Date?): Result<List<SessionDetails>> {
        // Only backends other than the offline one receive a result limit.
        val first: OptionalInput = if (client.backend !is OfflineBackend) PresentInput(limit) else AbsentInput
        // When since is null, a fixed earliest timestamp is used as the lower bound. The upper
        // bound is always a fixed far-future timestamp.
        val listSessionsQuery = ListSessionsQuery(
            first,
            PresentInput(sortOrder),
            PresentInput(if (since != null) ApiDate.format(since) else "1970-01-01T00:00:00+00:00"),
            PresentInput("2999-01-01T00:00:00+00:00")
        )

        // Unlike findDeviceSession, this query never forces a refresh.
        return executeCall(client.query(listSessionsQuery, false)).mapCatching { data ->
            val listResult = data.listResult ?: throw MissingPropertyException(10)
            // A null items list gives an empty list, not a failure.
            val items = listResult.items ?: return@mapCatching emptyList()
            withoutNulls(items).map { toSessionDetails(it.sessionFields) }
        }
    }

    override suspend fun updateSessionZones(
        sessionId: String,
        pressureDistribution: ZoneKey?,
        pressureDuration: ZoneKey?,
        zoneDistribution: ZoneKey?,
        zoneDuration: ZoneKey?
    ): Result<SessionDetails> {
        val absent = AbsentInput
        // Null zone arguments become AbsentInput, not PresentInput(null), unlike
        // createBrushingSession, which wraps its values unconditionally.
        val input0: OptionalInput = if (pressureDistribution == null) absent else PresentInput(pressureDistribution)
        val input1: OptionalInput = if (pressureDuration == null) absent else PresentInput(pressureDuration)
        val input2: OptionalInput = if (zoneDistribution == null) absent else PresentInput(zoneDistribution)
        val input3: OptionalInput = if (zoneDuration == null) absent else PresentInput(zoneDuration)

        // The four slots after sessionId are always absent, and only the four zone inputs follow.
        // The order must match the constructor.
        val updateBrushingSessionRequest = UpdateBrushingSessionRequest(
            sessionId, absent, absent, absent, absent, input0, input1, input2, input3
        )
        val updateSessionZonesMutation = UpdateSessionZonesMutation(updateBrushingSessionRequest)

        return executeCall(client.mutation(updateSessionZonesMutation)).mapCatching { data ->
            toSessionDetails(data.updateBrushingSession!!.sessionFields)
        }
    }
}
