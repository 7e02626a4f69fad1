/*
 * Carries out the app's remote operations for users, devices and brushing sessions as GraphQL
 * queries and mutations sent through one Apollo client. Each suspend method builds an operation
 * from its arguments, awaits it as a Result, and maps the response data to a model type inside
 * mapCatching. A null response field hit by a !! therefore becomes a failed Result instead of an
 * exception thrown to the caller. Unless a client is passed in, the client is built lazily on
 * first use, with an authorization interceptor backed by AWSMobileClient. Read methods take a
 * cacheFirst flag that picks the Apollo HTTP fetch policy for that call.
 */
package com.pg.oralbplatform.apollo

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.network.http.ApolloClientAwarenessInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.pg.oralbplatform.CreateBrushingSessionMutation
import com.pg.oralbplatform.CreateDeviceMutation
import com.pg.oralbplatform.DeleteBrushingSessionMutation
import com.pg.oralbplatform.DeleteDeviceMutation
import com.pg.oralbplatform.DeleteUserMutation
import com.pg.oralbplatform.GetBrushingSessionByIdQuery
import com.pg.oralbplatform.GetBrushingSessionsQuery
import com.pg.oralbplatform.GetDevicesQuery
import com.pg.oralbplatform.GetUserQuery
import com.pg.oralbplatform.UpdateBrushMutation
import com.pg.oralbplatform.UpdateBrushingSessionMutation
import com.pg.oralbplatform.UpdateChargerMutation
import com.pg.oralbplatform.UpdateUserMutation
import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.charger.IotCharger
import com.pg.oralbplatform.model.device.DeviceProvision
import com.pg.oralbplatform.model.device.IotDeviceFactory
import com.pg.oralbplatform.model.device.IotDevices
import com.pg.oralbplatform.model.session.BrushingSession
import com.pg.oralbplatform.model.user.User
import com.pg.oralbplatform.model.user.withFields
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.Sort
import com.pg.oralbplatform.type.TableIDFilterInput
import com.pg.oralbplatform.type.UpdateSessionInput
import com.pg.oralbplatform.type.UserPoll
import java.util.Date

/**
 * The nullable apolloClient parameter lets a caller supply a ready client. When it is null, one is
 * built from apiUrl and appNameAndVersion on first use.
 */
class DefaultOralBDataInteractor(
    private val context: Context,
    private val apiUrl: String,
    private val appNameAndVersion: AppNameAndVersion,
    apolloClient: ApolloClient?
) : OralBDataInteractor {

    /**
     * Passes null, so this constructor always leads to an internally built client.
     */
    constructor(
        context: Context,
        apiUrl: String,
        appNameAndVersion: AppNameAndVersion
    ) : this(context, apiUrl, appNameAndVersion, null)

    /**
     * Inside this initializer, apolloClient names the constructor parameter, not the property
     * below. A supplied client is returned as is, and the builder, the interceptors and
     * authInterceptorLazy are never touched. Being lazy also matters for order: this block reads
     * authInterceptor, whose holder is declared later and would still be unset if this ran during
     * construction.
     */
    private val apolloClientLazy = lazy {
        // Interceptors are added in this order, with authorization first, ahead of the other two.
        apolloClient ?: ApolloClient.Builder()
            .l(apiUrl)
            .addHttpInterceptor(authInterceptor)
            .addHttpInterceptor(EmbraceInterceptor())
            .addHttpInterceptor(
                ApolloClientAwarenessInterceptor(
                    appNameAndVersion.name,
                    appNameAndVersion.version
                )
            ).build()
    }

    private val authInterceptorLazy = lazy {
        // Both members are getters, so every check goes back to AWSMobileClient instead of reusing
        // a value captured when the interceptor was created.
        AuthorizationInterceptor(object : AuthorizationCallback {
            override val isAuthorized: Boolean
                get() = AWSMobileClient.getInstance().isSignedIn

            override val accessToken: String
                get() = AWSMobileClient.getInstance().tokens.b().tokenString
        })
    }

    /**
     * Every operation reads this getter, so the first call to any method triggers client
     * construction.
     */
    private val apolloClient: ApolloClient
        get() = apolloClientLazy.value

    private val authInterceptor: HttpInterceptor
        get() = authInterceptorLazy.value

    override suspend fun updateCharger(
        deviceId: String,
        macAddress: String?,
        deviceStatus: DeviceStatus?
    ): Result<IotCharger> {
        val call = apolloClient.mutation(
            UpdateChargerMutation(
                deviceId = deviceId,
                macAddress = Optional.b(macAddress),
                deviceStatus = Optional.b(deviceStatus),
            )
        )
        // If updateDevice or its deviceFields is null, the !! throws inside mapCatching and the
        // caller gets a failed Result. A failure already returned by awaitResult passes through
        // unchanged.
        return call.awaitResult().mapCatching { data ->
            IotCharger(data.updateDevice?.deviceFields!!)
        }
    }

    override suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String,
        deviceType: DeviceType,
        parentDeviceId: String?,
        parentDeviceType: DeviceType?,
        cleanTongue: UserPoll?,
        flossTeeth: UserPoll?,
        rinseMouth: UserPoll?,
        gumBleeding: UserPoll?
    ): Result<BrushingSession> {
        // Only id is passed bare. Every other field goes in as an Optional value built from the
        // caller's argument.
        val call = apolloClient.mutation(
            UpdateBrushingSessionMutation(input = UpdateSessionInput(
                id = sessionId,
                deviceId = Optional.b(deviceId),
                deviceType = Optional.b(deviceType),
                parentDeviceId = Optional.b(parentDeviceId),
                parentDeviceType = Optional.b(parentDeviceType),
                cleanTongue = Optional.b(cleanTongue),
                flossTeeth = Optional.b(flossTeeth),
                rinseMouth = Optional.b(rinseMouth),
                gumBleeding = Optional.b(gumBleeding),
            ))
        )
        // A null updateBrushingSession in the response fails the Result through the !!.
        return call.awaitResult().mapCatching { data ->
            BrushingSession.fromSessionFields(
                data.updateBrushingSession!!.sessionFields
            )
        }
    }

    override suspend fun deleteUser(): Result<Unit> {
        val call = apolloClient.mutation(
            DeleteUserMutation()
        )
        // The response data is discarded, and success maps to Unit.
        return call.awaitResult().mapCatching { }
    }

    override suspend fun createDevice(
        deviceTypeId: DeviceType,
        deviceId: String
    ): Result<DeviceProvision> {
        val call = apolloClient.mutation(
            CreateDeviceMutation(
                deviceId = deviceId,
                deviceTypeId = deviceTypeId
            )
        )
        // A null createDevice in the response becomes a failed Result through the !!.
        return call.awaitResult().mapCatching { data ->
            DeviceProvision.fromCreateDevice(
                data.createDevice!!
            )
        }
    }

    override suspend fun deleteDevice(deviceId: String, deviceType: DeviceType): Result<Unit> {
        val call = apolloClient.mutation(
            DeleteDeviceMutation(
                deviceId = deviceId,
                deviceTypeId = deviceType
            )
        )
        // As in deleteUser, a successful result carries no data.
        return call.awaitResult().mapCatching { }
    }

    override suspend fun getDevices(cacheFirst: Boolean): Result<IotDevices> {
        // CacheFirst answers from the HTTP cache when it holds a response and goes to the network
        // only otherwise. NetworkFirst tries the network first and falls back to the cache on
        // error.
        val fetchPolicy = if (cacheFirst) HttpFetchPolicy.CacheFirst else HttpFetchPolicy.NetworkFirst
        val call = apolloClient.query(
            GetDevicesQuery()
        ).httpFetchPolicy(fetchPolicy)
        // Null entries in the device list are dropped, and a null list gives an empty IotDevices,
        // so the factory only ever sees non-null deviceFields.
        return call.awaitResult().mapCatching { data ->
            IotDevices(data.devices?.filterNotNull()?.map { getDevice ->
                IotDeviceFactory.createDevice(getDevice.deviceFields)
            } ?: emptyList())
        }
    }

    override suspend fun updateBrush(
        deviceId: String,
        macAddress: String?,
        protocolVersion: Int?,
        firmwareVersion: String?
    ): Result<IotBrush> {
        val call = apolloClient.mutation(
            UpdateBrushMutation(
                deviceId = deviceId,
                macAddress = Optional.b(macAddress),
                protocolVersion = Optional.b(protocolVersion),
                firmwareVersion = Optional.b(firmwareVersion),
            )
        )
        // Uses the same null handling as updateCharger: a null updateDevice or deviceFields fails
        // the Result.
        return call.awaitResult().mapCatching { data ->
            IotBrush(data.updateDevice?.deviceFields!!)
        }
    }

    /**
     * Short form that asks for descending order (Sort.DESC) and leaves cacheFirst at its default
     * value.
     */
    override suspend fun getBrushingSessions(
        limit: Int,
        startDate: Date?,
        endDate: Date?
    ): Result<List<BrushingSession>> =
        getBrushingSessions(limit, Sort.DESC, startDate = startDate, endDate = endDate)

    override suspend fun getBrushingSessions(
        limit: Int,
        sort: Sort?,
        cacheFirst: Boolean,
        startDate: Date?,
        endDate: Date?
    ): Result<List<BrushingSession>> {
        val fetchPolicy = if (cacheFirst) HttpFetchPolicy.CacheFirst else HttpFetchPolicy.NetworkFirst
        // limit and sort are always sent. A null date bound is replaced by a fixed, wide ISO
        // string, so the query always carries both a start and an end bound.
        val call = apolloClient.query(
            GetBrushingSessionsQuery(
                Optional.a(limit),
                Optional.a(sort),
                Optional.b(startDate?.let { DateExtensions.toIsoString(it) } ?: "1970-01-01T00:00:00+00:00"),
                Optional.b(endDate?.let { DateExtensions.toIsoString(it) } ?: "2999-01-01T00:00:00+00:00"),
            )
        ).httpFetchPolicy(fetchPolicy)

        // A null sessions or items gives an empty list. A single null item, however, fails the
        // whole Result through the !!, unlike getDevices, which skips null entries.
        return call.awaitResult().mapCatching { data ->
            data.sessions?.items
                ?.map { session -> BrushingSession.fromSessionFields(session!!.sessionFields) }
                ?: emptyList()
        }
    }

    override suspend fun getBrushingSession(id: String, cacheFirst: Boolean): Result<BrushingSession?> {
        val fetchPolicy = if (cacheFirst) HttpFetchPolicy.CacheFirst else HttpFetchPolicy.NetworkFirst
        // Looks up one session by filtering on id equality through the list-shaped query, so the
        // response still arrives as a list.
        val call = apolloClient.query(
            GetBrushingSessionByIdQuery(
                filter = Optional.a(TableIDFilterInput(
                    eq = Optional.a(id)
                ))
            )
        ).httpFetchPolicy(fetchPolicy)
        // Every returned item is converted before the first is taken. No match gives a successful
        // null, while a null item fails the Result.
        return call.awaitResult().mapCatching { data ->
            data.sessions?.items
                ?.map { session -> BrushingSession.fromSessionFields(session!!.sessionFields) }
                ?.firstOrNull()
        }
    }

    override suspend fun createBrushingSession(
        deviceId: String,
        deviceType: DeviceType?,
        sessionId: String,
        handleSessionId: Int,
        brushModel: Int,
        sessionStartTime: Date,
        sessionType: SessionType,
        primaryBrushingMode: BrushingMode,
        brushScore: Int?,
        brushingDuration: Int,
        coveragePercentage: Double?,
        pressureDistribution: String?,
        pressureDuration: Int,
        pressureEventCount: Int,
        onEventCount: Int,
        batteryLevel: Int?,
        gatewayModel: Int?,
        flossTeeth: UserPoll?,
        cleanTongue: UserPoll?,
        gumBleeding: UserPoll?,
        rinseMouth: UserPoll?,
        zonedBrushTime: String?,
        zonedPressureTime: String?,
        clientVersion: String?,
        client: Client?,
        operatingSystem: OperatingSystem?,
        operatingSystemVersion: String?
    ): Result<BrushingSession> {
        // Several argument names differ from the mutation's fields: brushingDuration becomes
        // brushDuration, coveragePercentage becomes coveragePercent, gatewayModel becomes
        // gatewayModelId, zonedPressureTime becomes zonedPressTime, primaryBrushingMode becomes
        // primaryModeId, and sessionType becomes sessionTypeId. Nullable arguments are wrapped in
        // Optional, non-null ones are passed directly, and sessionStartTime is sent as an ISO
        // string from DateExtensions.
        val call = apolloClient.mutation(
            CreateBrushingSessionMutation(
                batteryLevel = Optional.a(batteryLevel),
                brushDuration = brushingDuration,
                brushModel = brushModel,
                brushScore = Optional.a(brushScore),
                cleanTongue = Optional.a(cleanTongue),
                coveragePercent = Optional.a(coveragePercentage),
                deviceId = deviceId,
                flossTeeth = Optional.a(flossTeeth),
                gatewayModelId = Optional.a(gatewayModel),
                gumBleeding = Optional.a(gumBleeding),
                handleSessionId = handleSessionId,
                onEventCount = onEventCount,
                pressureDistribution = Optional.a(pressureDistribution),
                pressureDuration = pressureDuration,
                pressureEventCount = pressureEventCount,
                primaryModeId = primaryBrushingMode,
                rinseMouth = Optional.a(rinseMouth),
                sessionId = sessionId,
                sessionStart = DateExtensions.toIsoString(sessionStartTime),
                sessionTypeId = sessionType,
                zonedBrushTime = Optional.a(zonedBrushTime),
                zonedPressTime = Optional.a(zonedPressureTime),
                clientVersion = Optional.a(clientVersion),
                client = Optional.a(client),
                operatingSystem = Optional.a(operatingSystem),
                operatingSystemVersion = Optional.a(operatingSystemVersion),
                deviceType = Optional.a(deviceType)
            )
        )
        // A null createSession in the response fails the Result through the !!.
        return call.awaitResult().mapCatching { data ->
            BrushingSession.fromSessionFields(
                data.createSession!!.sessionFields
            )
        }
    }

    override suspend fun deleteSession(sessionId: String): Result<String> {
        val call = apolloClient.mutation(
            DeleteBrushingSessionMutation(sessionId)
        )
        // Returns the string the server puts in deleteSession, and a null value becomes a failed
        // Result.
        return call.awaitResult().mapCatching { data ->
            data.deleteSession!!
        }
    }

    override suspend fun getUser(cacheFirst: Boolean): Result<User> {
        val fetchPolicy = if (cacheFirst) HttpFetchPolicy.CacheFirst else HttpFetchPolicy.NetworkFirst

        val call = apolloClient.query(
            GetUserQuery()
        ).httpFetchPolicy(fetchPolicy)

        // The whole response data goes to User.fromData, so all mapping of the user response
        // happens there.
        return call.awaitResult().mapCatching { data ->
            User.fromData(data)
        }

    }

    override suspend fun updateUser(user: User): Result<User> {

        // Only givenName and familyName are sent; no other field of user is part of this mutation.
        val call = apolloClient.mutation(
            UpdateUserMutation(
                givenName = Optional.a(user.givenName),
                familyName = Optional.a(user.familyName)
            )
        )

        // The returned userFields are passed to withFields on the caller's user to form the
        // result. A null updateUser fails the Result through the !!.
        return call.awaitResult().mapCatching { data ->
            user.withFields(data.updateUser!!.userFields)
        }

    }
}
