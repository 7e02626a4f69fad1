/*
 * Wraps a GraphQL backend behind suspend functions that create, read, update and delete brushing
 * sessions, consumables, devices and the user, and that stream new sessions. Each call builds an
 * Apollo operation, awaits it with awaitResult and turns the response into a model inside
 * mapCatching. A transport failure is passed through, and a missing response field hit by !!
 * becomes a failed Result instead of a thrown exception. Reads pick their HTTP fetch policy from a
 * cacheFirst flag. The companion builds session ids locally and deterministically from a consumer
 * id, a handle session counter and a start time.
 */
package codes.alchemy.oralbplatform

import android.content.Context
import codes.alchemy.awskit.config.IotPlatform
import codes.alchemy.awskit.util.Dates
import codes.alchemy.awskit.util.awaitResult
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger
import codes.alchemy.oralbplatform.model.consumable.Consumable
import codes.alchemy.oralbplatform.model.device.DeviceProvision
import codes.alchemy.oralbplatform.model.device.IotDeviceFactory
import codes.alchemy.oralbplatform.model.device.IotDevices
import codes.alchemy.oralbplatform.model.session.BrushingSession
import codes.alchemy.oralbplatform.model.user.User
import codes.alchemy.oralbplatform.model.user.copyFromFields
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.Sort
import codes.alchemy.oralbplatform.type.TableIDFilterInput
import codes.alchemy.oralbplatform.type.UpdateSessionInput
import codes.alchemy.oralbplatform.type.UserPoll
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import java.nio.ByteBuffer
import java.util.Date
import java.util.UUID
import kotlin.experimental.and
import kotlin.experimental.or
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.mapNotNull

/**
 * JvmOverloads gives Java callers a constructor taking only a Context; the optional client lets
 * callers supply their own ApolloClient in place of the platform one.
 */
class OralBDataInteractor @JvmOverloads constructor(val context: Context, _apolloClient: ApolloClient? = null) {

    /**
     * Resolved on first use: the injected client wins, otherwise IotPlatform supplies one for the
     * context, and every later call reuses that instance.
     */
    private val apolloClient by lazy { _apolloClient ?: IotPlatform.getApolloClient(context) }

    companion object {
        /**
         * Builds a session id UUID from a consumerId, handleSessionId and sessionStartTime
         */
        fun createSessionId(consumerId: String, handleSessionId: Int, sessionStartTime: Date): String {
            // Output layout is 16 bytes: bytes 0–9 from the consumer id, 10–11 the handle session
            // id, 12–15 the start time, so equal inputs always give the same id string.
            val buffer = ByteBuffer.wrap(ByteArray(16))
            // UUID.fromString throws IllegalArgumentException for a malformed consumerId, and this
            // method does not catch it.
            val parsedId = UUID.fromString(consumerId)

            val consumerIdBuffer = ByteBuffer.wrap(ByteArray(16))
            // A start time before the origin gives a negative value; the masks below still take
            // its low 32 bits in two's complement.
            val instant = sessionStartTime.toInstant().epochSecond - 946684800L
            consumerIdBuffer.putLong(parsedId.mostSignificantBits)
            consumerIdBuffer.putLong(parsedId.leastSignificantBits)
            // copy the first 10 bytes of the consumer id, setting the version 4 and variant bits
            for (i in 0..9) {
                // Absolute get(i) reads the filled consumer buffer without moving its position, so
                // only the output buffer advances.
                when (i) {
                    6 -> {
                        // Keeps the low nibble and forces the version nibble to 4, e.g. 0x7A
                        // becomes 0x0A, then 0x4A.
                        buffer.put(consumerIdBuffer[i].and(0x0f).or(0x40))
                    }
                    8 -> {
                        // Keeps the low six bits and sets the top two bits to 10, e.g. 0xC5
                        // becomes 0x05, then 0x85.
                        buffer.put(consumerIdBuffer[i].and(0x3f).or(0x80.toByte()))
                    }
                    else -> {
                        buffer.put(consumerIdBuffer[i])
                    }
                }
            }
            // High byte then low byte: 0x1234 is written as 0x12, 0x34; bits above 16 are dropped,
            // so 0x11234 gives the same bytes.
            buffer.put(handleSessionId.ushr(8).toByte())
            buffer.put(handleSessionId.and(0x00ff).toByte())

            // write the lower 32 bits of the seconds since Jan 01 2000
            buffer.put(instant.and(0xff000000L).ushr(24).toByte())
            buffer.put(instant.and(0x00ff0000L).ushr(16).toByte())
            buffer.put(instant.and(0x0000ff00L).ushr(8).toByte())
            buffer.put(instant.and(0x000000ffL).toByte())
            // The position is at 16 after sixteen puts; without rewinding, the reads below would
            // throw BufferUnderflowException.
            buffer.rewind()
            // ByteBuffer reads big-endian by default, so bytes 0–7 become the most significant
            // long and bytes 8–15 the least.
            return UUID(buffer.long, buffer.long).toString()
        }
    }

    suspend fun createBrushingSession(
        deviceId: String,
        deviceType: DeviceType,
        sessionId: String, handleSessionId: Int,
        brushModel: Int, sessionStartTime: Date,
        sessionType: SessionType, primaryBrushingMode: BrushingMode,
        brushScore: Int?, brushingDuration: Int,
        coveragePercentage: Double?, pressureDistribution: String?,
        pressureDuration: Int, pressureEventCount: Int,
        onEventCount: Int, batteryLevel: Int?,
        gatewayModel: Int?, flossTeeth: UserPoll?,
        cleanTongue: UserPoll?, gumBleeding: UserPoll?,
        rinseMouth: UserPoll?, zonedBrushTime: String?,
        zonedPressureTime: String?, clientVersion: String?,
        client: Client?, operatingSystem: OperatingSystem?,
        operatingSystemVersion: String?
    ): Result<BrushingSession> {
        // Nullable arguments use presentIfNotNull, so a null is left out of the request entirely
        // rather than sent as null; the other arguments are always sent.
        val request = CreateBrushingSessionMutation(
            batteryLevel = Optional.presentIfNotNull(batteryLevel),
            brushingDuration = brushingDuration,
            brushModel = brushModel,
            brushScore = Optional.presentIfNotNull(brushScore),
            cleanTongue = Optional.presentIfNotNull(cleanTongue),
            coveragePercentage = Optional.presentIfNotNull(coveragePercentage),
            deviceId = deviceId,
            flossTeeth = Optional.presentIfNotNull(flossTeeth),
            gatewayModel = Optional.presentIfNotNull(gatewayModel),
            gumBleeding = Optional.presentIfNotNull(gumBleeding),
            handleSessionId = handleSessionId,
            onEventCount = onEventCount,
            pressureDistribution = Optional.presentIfNotNull(pressureDistribution),
            pressureDuration = pressureDuration,
            pressureEventCount = pressureEventCount,
            primaryBrushingMode = primaryBrushingMode,
            rinseMouth = Optional.presentIfNotNull(rinseMouth),
            sessionId = sessionId,
            sessionStartTime = Dates.format(sessionStartTime),
            sessionType = sessionType,
            zonedBrushTime = Optional.presentIfNotNull(zonedBrushTime),
            zonedPressureTime = Optional.presentIfNotNull(zonedPressureTime),
            clientVersion = Optional.presentIfNotNull(clientVersion),
            client = Optional.presentIfNotNull(client),
            operatingSystem = Optional.presentIfNotNull(operatingSystem),
            operatingSystemVersion = Optional.presentIfNotNull(operatingSystemVersion),
            deviceType = Optional.presentIfNotNull(deviceType)
        )
        // A null createSession in the response makes !! throw inside mapCatching, which yields a
        // failed Result.
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            BrushingSession.create(result.createSession!!.sessionFields)
        }
    }

    suspend fun createConsumable(
        deviceId: String, deviceType: DeviceType,
        startDate: Date, consumableType: ConsumableType
    ): Result<Consumable> {
        // Positional arguments must match the generated constructor order: id, type, formatted
        // start date, consumable type.
        val request = CreateConsumableMutation(
            deviceId, deviceType, Dates.format(startDate), consumableType
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            Consumable(result.createConsumable!!.consumableFields)
        }
    }

    suspend fun createDevice(deviceTypeId: DeviceType, deviceId: String): Result<DeviceProvision> {
        val request = CreateDeviceMutation(deviceId = deviceId, deviceType = deviceTypeId)
        // Failure comes from the transport or from a null createDevice in the response.
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            DeviceProvision.create(result.createDevice!!)
        }
    }

    suspend fun deleteDevice(deviceId: String, deviceType: DeviceType): Result<Unit> {
        val request = DeleteDeviceMutation(deviceId = deviceId, deviceType = deviceType)
        // The response data is ignored; success only reports that the mutation completed without
        // error.
        return apolloClient.mutation(request).awaitResult().mapCatching {
            Unit
        }
    }

    suspend fun deleteSession(sessionId: String): Result<String> {
        val request = DeleteBrushingSessionMutation(sessionId)
        // Returns the string the server puts in deleteSession; a null there fails the Result.
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            result.deleteSession!!
        }
    }

    suspend fun deleteUser(): Result<Unit> {
        val request = DeleteUserMutation()
        return apolloClient.mutation(request).awaitResult().mapCatching {
            Unit
        }
    }

    suspend fun getBrushingSession(id: String, cacheFirst: Boolean = false): Result<BrushingSession?> {
        // CacheFirst may answer from the HTTP cache without a request; NetworkFirst asks the
        // server and falls back to the cache.
        val policy = when (cacheFirst) {
            true -> HttpFetchPolicy.CacheFirst
            false -> HttpFetchPolicy.NetworkFirst
        }
        val filter = TableIDFilterInput(eq = Optional.presentIfNotNull(id))
        // Looks the session up through the list query with an equality filter on the id.
        val request = GetBrushingSessionByIdQuery(id = Optional.presentIfNotNull(filter))
        val query = apolloClient.query(request)
        return query.httpFetchPolicy(policy).awaitResult().mapCatching { result ->
            val items = result.sessions?.items?.map {
                BrushingSession.create(it!!.sessionFields)
            }
            // Gives null when the server returns no sessions or none match, while a null element
            // in the list fails the whole Result.
            items?.firstOrNull()
        }
    }

    /**
     * Always sorts newest first and uses the default network-first policy.
     */
    suspend fun getBrushingSessions(
        limit: Int,
        startDate: Date?,
        endDate: Date?
    ): Result<List<BrushingSession>> =
        getBrushingSessions(limit = limit, sort = Sort.DESC, startDate = startDate, endDate = endDate)

    suspend fun getBrushingSessions(
        limit: Int = 20, sort: Sort = Sort.DESC,
        cacheFirst: Boolean = false,
        startDate: Date? = null, endDate: Date? = null
    ): Result<List<BrushingSession>> {
        val policy = when (cacheFirst) {
            true -> HttpFetchPolicy.CacheFirst
            false -> HttpFetchPolicy.NetworkFirst
        }
        val request = GetBrushingSessionsQuery(
            limit = Optional.presentIfNotNull(limit),
            sort = Optional.presentIfNotNull(sort),
            start = Optional.present(startDate?.let { Dates.format(it) } ?: "1970-01-01T00:00:00+00:00"),
            end = Optional.present(endDate?.let { Dates.format(it) } ?: "2999-01-01T00:00:00+00:00")
        )
        val query = apolloClient.query(request)
        return query.httpFetchPolicy(policy).awaitResult().mapCatching { result ->
            result.sessions?.items?.map {
                // A null item makes !! throw, failing the whole list instead of skipping that
                // entry.
                BrushingSession.create(it!!.sessionFields)
            } ?: emptyList()
        }
    }

    suspend fun getConsumables(): Result<List<Consumable>> {
        val query = apolloClient.query(GetConsumablesQuery())
        return query.httpFetchPolicy(HttpFetchPolicy.NetworkFirst).awaitResult().mapCatching { result ->
            result.consumables?.items?.filterNotNull()?.map { Consumable(it.consumableFields) } ?: emptyList()
        }
    }

    suspend fun getDevices(cacheFirst: Boolean): Result<IotDevices> {
        val policy = when (cacheFirst) {
            true -> HttpFetchPolicy.CacheFirst
            false -> HttpFetchPolicy.NetworkFirst
        }
        val query = apolloClient.query(GetDevicesQuery())
        return query.httpFetchPolicy(policy).awaitResult().mapCatching { result ->
            val items = result.devices?.filterNotNull()?.map {
                // The factory chooses the device model from the shared device fields; null entries
                // were filtered out before.
                IotDeviceFactory.createDevice(it.deviceFields)
            } ?: emptyList()
            IotDevices(items)
        }
    }

    suspend fun getUser(cacheFirst: Boolean): Result<User> {
        val policy = when (cacheFirst) {
            true -> HttpFetchPolicy.CacheFirst
            false -> HttpFetchPolicy.NetworkFirst
        }
        val query = apolloClient.query(GetUserQuery())
        return query.httpFetchPolicy(policy).awaitResult().mapCatching { result ->
            User.fromQueryData(result)
        }
    }

    suspend fun updateBrush(
        deviceId: String, macAddress: String?,
        brushName: String?, protocolVersion: Int?,
        firmwareVersion: String?, brushRingColor: String?
    ): Result<IotBrush> {
        val request = UpdateBrushMutation(
            deviceId = deviceId,
            macAddress = Optional.present(macAddress),
            name = Optional.present(brushName),
            protocolVersion = Optional.present(protocolVersion),
            firmwareVersion = Optional.present(firmwareVersion),
            ringColor = Optional.present(brushRingColor)
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            IotBrush(result.updateDevice!!.deviceFields)
        }
    }

    suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String?, deviceType: DeviceType?,
        parentDeviceId: String?, parentDeviceType: DeviceType?,
        cleanTongue: UserPoll?, flossTeeth: UserPoll?, rinseMouth: UserPoll?,
    ): Result<BrushingSession> {
        // Every optional field is sent, with nulls as explicit nulls, so a caller cannot leave a
        // field out of this input.
        val input = UpdateSessionInput(
            sessionId = sessionId,
            deviceId = Optional.present(deviceId),
            deviceType = Optional.present(deviceType),
            parentDeviceId = Optional.present(parentDeviceId),
            parentDeviceType = Optional.present(parentDeviceType),
            cleanTongue = Optional.present(cleanTongue),
            flossTeeth = Optional.present(flossTeeth),
            rinseMouth = Optional.present(rinseMouth),
        )
        val request = UpdateBrushingSessionMutation(input)
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            BrushingSession.create(result.updateBrushingSession!!.sessionFields)
        }
    }

    suspend fun updateCharger(
        deviceId: String, macAddress: String?, deviceStatus: DeviceStatus?,
    ): Result<IotCharger> {
        val request = UpdateChargerMutation(
            deviceId = deviceId,
            macAddress = Optional.present(macAddress),
            status = Optional.present(deviceStatus)
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            IotCharger(result.updateDevice!!.deviceFields)
        }
    }

    suspend fun updateConsumable(
        consumableId: String,
        startDate: Date?,
        state: ConsumableState?,
        consumableType: ConsumableType?
    ): Result<Consumable> {
        // A null startDate is sent as an explicit null after the optional formatting.
        val request = UpdateConsumableMutation(
            consumableId = consumableId,
            startDate = Optional.present(startDate?.let { Dates.format(it) }),
            consumableType = Optional.present(consumableType),
            state = Optional.present(state)
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            Consumable(result.updateConsumable!!.consumableFields)
        }
    }

    suspend fun updateEmail(email: String): Result<User?> {
        // Only email is sent; the other fields are Absent so they are omitted from the request.
        val request = UpdateUserMutation(
            familyName = Optional.Absent,
            givenName = Optional.Absent,
            email = Optional.presentIfNotNull(email),
            marketingOptIn = Optional.Absent
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            val user = getUser(true).getOrNull()
            // With both values present, the updated fields are merged into the fetched user; a
            // null updateUser returns the fetched user, and a failed fetch returns null.
            result.updateUser?.let { updated -> user?.copyFromFields(updated.userFields) } ?: user
        }
    }

    suspend fun updateUser(user: User): Result<User> {
        // Email is Absent here, so only names and marketing opt-in are sent, and null properties
        // are omitted.
        val request = UpdateUserMutation(
            familyName = Optional.presentIfNotNull(user.familyName),
            givenName = Optional.presentIfNotNull(user.givenName),
            email = Optional.Absent,
            marketingOptIn = Optional.presentIfNotNull(user.marketingOptIn)
        )
        return apolloClient.mutation(request).awaitResult().mapCatching { result ->
            user.copyFromFields(result.updateUser!!.userFields)
        }
    }

    /**
     * Builds a flow of BrushingSession values: events without data are dropped, then each
     * remaining stream event is resolved to a full session.
     */
    suspend fun getBrushingSessionSubscription(user: User) = withContext(Dispatchers.IO) {
        apolloClient.subscription(SessionStreamSubscription()).toFlow().mapNotNull {
            it.data?.sessionStream
        }.mapNotNull { result ->
            if (result.consumerId != user.consumerId) {
                return@mapNotNull null
            } else {
                // Fetches each announced session network-first; a failed or empty lookup yields
                // null, which drops that event.
                getBrushingSession(result.sessionId).getOrNull()
            }
        }
    }
}
