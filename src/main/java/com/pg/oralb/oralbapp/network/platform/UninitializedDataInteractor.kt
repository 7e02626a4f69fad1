/*
 * Implements OralBDataInteractor so that every call fails in the same way and makes no request.
 * Each method passes a fixed message to Timber.k and returns Result.failure, wrapping an Exception
 * that carries the same message. The secondary constructor passes null for both the API URL and
 * the Apollo client. A caller such as IotUserInteractor therefore gets only failures: its sync
 * caches null, and its updateUser hands the failure back.
 */
package com.pg.oralb.oralbapp.network.platform

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.pg.oralbplatform.apollo.AppNameAndVersion
import com.pg.oralbplatform.apollo.OralBDataInteractor
import com.pg.oralbplatform.model.user.User
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.Sort
import com.pg.oralbplatform.type.UserPoll
import timber.log.Timber
import java.util.Date

class UninitializedDataInteractor(
    private val context: Context,
    private val apiUrl: String?,
    private val appNameAndVersion: AppNameAndVersion,
    private val _apolloClient: ApolloClient?
) : OralBDataInteractor {

    /**
     * Use this secondary constructor when no API URL or Apollo client is available, since it
     * passes null for both.
     */
    constructor(context: Context, appNameAndVersion: AppNameAndVersion) : this(
        context,
        null,
        appNameAndVersion,
        null
    )

    /**
     * Every override uses this text both as the Timber.k argument and as the exception message, so
     * all failures from this class carry identical text.
     */
    private val errorMessage = "Uninitialized Data Interactor"

    /**
     * All session and poll arguments are ignored and never validated, so any values, including
     * empty ids, produce the same failure.
     */
    override suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String,
        deviceType: DeviceType,
        parentDeviceId: String,
        parentDeviceType: DeviceType,
        cleanTongue: UserPoll,
        flossTeeth: UserPoll,
        rinseMouth: UserPoll,
        gumBleeding: UserPoll
    ): Result<Any> {
        Timber.d(errorMessage)
        // Each call builds a new Exception. Result.failure does not throw here, so callers have to
        // check isFailure or use getOrNull, which yields null.
        return Result.failure(Exception(errorMessage))
    }

    /**
     * The whole session payload is accepted and discarded, including the nullable score, coverage
     * and battery values, and nothing is kept for a later attempt.
     */
    override suspend fun createBrushingSession(
        deviceId: String,
        deviceType: DeviceType,
        sessionId: String,
        handleSessionId: Int,
        brushModel: Int,
        sessionStartTime: Date,
        sessionType: SessionType,
        primaryBrushingMode: BrushingMode,
        brushScore: Int?,
        brushingDuration: Int,
        coveragePercentage: Double?,
        pressureDistribution: String,
        pressureDuration: Int,
        pressureEventCount: Int,
        onEventCount: Int,
        batteryLevel: Int?,
        gatewayModel: Int?,
        flossTeeth: UserPoll,
        cleanTongue: UserPoll,
        gumBleeding: UserPoll,
        rinseMouth: UserPoll,
        zonedBrushTime: String,
        zonedPressureTime: String,
        clientVersion: String,
        client: Client,
        operatingSystem: OperatingSystem,
        operatingSystemVersion: String
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun deleteBrushingSession(
        sessionId: String
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun getDevices(): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * The cacheFirst flag has no effect, because there is no cache and this fails the same way as
     * getDevices.
     */
    override suspend fun getDeviceList(cacheFirst: Boolean): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun removeDevice(
        deviceId: String,
        deviceType: DeviceType
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * A null protocolVersion makes no difference, and any firmware input gives the same failure.
     */
    override suspend fun updateDeviceFirmware(
        deviceId: String,
        macAddress: String,
        protocolVersion: Int?,
        firmwareVersion: String
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun getDeviceSettings(
        deviceTypeId: DeviceType,
        deviceId: String
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun registerDevice(
        deviceId: String,
        macAddress: String,
        deviceStatus: DeviceStatus
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * With this interactor, IotUserInteractor.sync receives this failure, stores null through
     * getOrNull and still marks itself as synced.
     */
    override suspend fun getUser(cacheFirst: Boolean): Result<User> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * IotUserInteractor.updateUser receives this failure unchanged, and its getOrNull sets the
     * cached user to null.
     */
    override suspend fun updateUser(user: User): Result<User> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    override suspend fun getBrushingSessions(
        limit: Int,
        startDate: Date,
        endDate: Date,
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * The limit, sort order and dates are not checked, so even an end date earlier than the start
     * date gives this failure rather than an empty list.
     */
    override suspend fun getBrushingSessionsSorted(
        limit: Int,
        sort: Sort,
        cacheFirst: Boolean,
        startDate: Date,
        endDate: Date,
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }

    /**
     * The lookup of a single session by id also fails, and no stored copy is returned even when
     * cacheFirst is true.
     */
    override suspend fun getBrushingSession(
        id: String,
        cacheFirst: Boolean
    ): Result<Any> {
        Timber.d(errorMessage)
        return Result.failure(Exception(errorMessage))
    }
}
