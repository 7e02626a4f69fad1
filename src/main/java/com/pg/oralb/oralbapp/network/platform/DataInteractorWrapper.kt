package com.pg.oralb.oralbapp.network.platform

import android.os.Build
import codes.alchemy.oralbplatform.model.user.User
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import java.util.Date

/**
 * getUser gives a Result of the user; every other call returns Any, so callers must check that
 * result type themselves, because the interface fixes no result shape.
 */
interface DataInteractorWrapper {
    suspend fun getUserByEmail(email: String): Any
    suspend fun getUser(cacheFirst: Boolean = false): Result<User?>
    suspend fun saveUser(user: User): Any

    suspend fun getDevice(deviceId: String, deviceType: DeviceType): Any
    suspend fun getDevices(cacheFirst: Boolean = false): Any
    /**
     * Only deviceId is required. Each other brush field defaults to null and may be passed on its
     * own.
     */
    suspend fun updateBrush(
        deviceId: String,
        macAddress: String? = null,
        brushName: String? = null,
        protocolVersion: Int? = null,
        firmwareVersion: String? = null,
        brushRingColor: String? = null,
    ): Any

    /**
     * The type comes before the id here, the reverse of the order in getDevice.
     */
    suspend fun removeDevice(deviceTypeId: DeviceType, deviceId: String): Any

    /**
     * Unlike getUser and getDevices, cacheFirst has no default here, so every caller must choose.
     */
    suspend fun getBrushingSession(id: String, cacheFirst: Boolean): Any
    suspend fun getBrushingSessions(
        limit: Int = 20,
        startDate: Date? = null,
        endDate: Date? = null,
    ): Any

    suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String? = null,
        deviceType: DeviceType? = null,
        parentDeviceId: String? = null,
        parentDeviceType: DeviceType? = null,
        cleanTongue: UserPoll? = null,
        flossTeeth: UserPoll? = null,
        rinseMouth: UserPoll? = null,
    ): Any
    /**
     * Only the ids, handle session id, brush model and start time are required. The OS fields
     * default to the running Android device's values, read at call time.
     */
    suspend fun createBrushingSession(
        deviceId: String,
        deviceType: DeviceType,
        sessionId: String,
        handleSessionId: Int,
        brushModel: Int,
        sessionStartTime: Date,
        sessionType: SessionType = SessionType.GATEWAY,
        primaryBrushingMode: BrushingMode = BrushingMode.DAILY_CLEAN,
        brushScore: Int? = null,
        brushingDuration: Int = 0,
        coveragePercentage: Double? = null,
        pressureDistribution: String? = null,
        pressureDuration: Int = 0,
        pressureEventCount: Int = 0,
        onEventCount: Int = 0,
        batteryLevel: Int? = null,
        gatewayModel: Int? = null,
        flossTeeth: UserPoll? = null,
        cleanTongue: UserPoll? = null,
        gumBleeding: UserPoll? = null,
        rinseMouth: UserPoll? = null,
        zonedBrushTime: String? = null,
        zonedPressureTime: String? = null,
        clientVersion: String? = null,
        client: Client? = null,
        operatingSystem: OperatingSystem = OperatingSystem.ANDROID,
        operatingSystemVersion: String = Build.VERSION.RELEASE,
    ): Any

    suspend fun deleteBrushingSession(sessionId: String): Any
    suspend fun clearCache(): Any
}
