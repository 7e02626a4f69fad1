/*
 * Declares the suspend operations for the signed-in user, their devices and brushing sessions,
 * each reporting failure through a Kotlin Result rather than by throwing. Reads can ask for cached
 * data first through a cacheFirst flag. Updates and creates take many optional arguments, so a
 * caller passes only the fields it has.
 */
package com.pg.oralb.oralbapp.network.platform

import android.os.Build
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.device.DeviceProvision
import codes.alchemy.oralbplatform.model.device.IotDevices
import codes.alchemy.oralbplatform.model.session.BrushingSession
import codes.alchemy.oralbplatform.model.user.User
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import java.util.Date

/**
 * Each call gives the Result of the platform operation of the same name.
 */
interface DataInteractorWrapper {
    /**
     * The User inside a successful Result may still be null.
     */
    suspend fun updateEmail(email: String): Result<User?>
    /**
     * With the default of false, a plain getUser() call does not ask for the cached copy first.
     */
    suspend fun getUser(cacheFirst: Boolean = false): Result<User?>
    suspend fun updateUser(user: User): Result<User>

    /**
     * The id comes before the type here.
     */
    suspend fun deleteDevice(deviceId: String, deviceType: DeviceType): Result<Unit>
    /**
     * cacheFirst defaults to false here too.
     */
    suspend fun getDevices(cacheFirst: Boolean = false): Result<IotDevices>
    suspend fun updateBrush(
        deviceId: String,
        macAddress: String? = null,
        brushName: String? = null,
        protocolVersion: Int? = null,
        firmwareVersion: String? = null,
        brushRingColor: String? = null,
    ): Result<IotBrush>

    /**
     * The type comes before the id here, the reverse of the order in deleteDevice.
     */
    suspend fun createDevice(deviceTypeId: DeviceType, deviceId: String): Result<DeviceProvision>

    /**
     * Unlike getUser and getDevices, cacheFirst has no default here, so every caller must choose.
     */
    suspend fun getBrushingSession(id: String, cacheFirst: Boolean): Result<BrushingSession?>
    /**
     * A call with no arguments asks for up to 20 sessions with no date bounds.
     */
    suspend fun getBrushingSessions(
        limit: Int = 20,
        startDate: Date? = null,
        endDate: Date? = null,
    ): Result<List<BrushingSession>>

    /**
     * Only sessionId is required, and every other argument defaults to null.
     */
    suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String? = null,
        deviceType: DeviceType? = null,
        parentDeviceId: String? = null,
        parentDeviceType: DeviceType? = null,
        cleanTongue: UserPoll? = null,
        flossTeeth: UserPoll? = null,
        rinseMouth: UserPoll? = null,
    ): Result<BrushingSession>
    /**
     * Counts and durations default to 0 and the session type to GATEWAY. Kotlin evaluates default
     * arguments on each call, so operatingSystemVersion is read from Build.VERSION.RELEASE at call
     * time.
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
    ): Result<BrushingSession>

    /**
     * Unlike deleteDevice, this returns a String on success.
     */
    suspend fun deleteSession(sessionId: String): Result<String>
    /**
     * Takes no id, unlike the other deletes.
     */
    suspend fun deleteUser(): Result<Unit>
}
