/*
 * Declares suspend operations that read and change brushing sessions, the user and devices. Each
 * one returns an SdkResult wrapping a generated query or mutation type. The companion derives a
 * session UUID from a consumer UUID, a handle counter and a start time, with no randomness, so
 * identical inputs always give the identical id.
 */
package com.pg.oralbplatform.apollo

import android.os.Build
import com.pg.oralbplatform.model.user.User
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.Sort
import com.pg.oralbplatform.type.UserPoll
import java.nio.ByteBuffer
import java.util.Date
import java.util.UUID

interface OralBDataInteractor {

    /**
     * By default this requests 20 sessions in DESC order, without a cache-first lookup and with no
     * start or end date.
     */
    suspend fun getBrushingSessionsSorted(
        limit: Int = 20,
        sort: Sort = Sort.DESC,
        cacheFirst: Boolean = false,
        startDate: Date? = null,
        endDate: Date? = null
    ): SdkResult<BrushingSessionsQuery.Connection?>

    suspend fun getBrushingSessions(
        limit: Int = 20,
        startDate: Date? = null,
        endDate: Date? = null
    ): SdkResult<BrushingSessionsQuery.Connection?>

    suspend fun getBrushingSession(id: String, cacheFirst: Boolean): SdkResult<BrushingSessionQuery.Node?>

    /**
     * Only the device, session and model identifiers and the start time are required. Counts and
     * durations default to zero, and survey answers and scores default to null. Android and
     * Build.VERSION.RELEASE are used as defaults, read at each call that omits them.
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
        operatingSystemVersion: String = Build.VERSION.RELEASE
    ): SdkResult<BrushingSessionCreateMutation.UpsertBrushingSession>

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
        gumBleeding: UserPoll? = null
    ): SdkResult<BrushingSessionUpdateMutation.UpdateBrushingSession>

    suspend fun deleteBrushingSession(sessionId: String): SdkResult<BrushingSessionDeleteMutation.DeleteBrushingSession?>

    suspend fun getUser(cacheFirst: Boolean = false): SdkResult<UserQuery.User?>

    suspend fun updateUser(user: User): SdkResult<UserUpdateMutation.UpdateUser>

    suspend fun updateDeviceFirmware(deviceId: String, macAddress: String, protocolVersion: Int?, firmwareVersion: String?): SdkResult<UpdateDeviceMutation.UpdateDevice>

    suspend fun getDeviceList(cacheFirst: Boolean): SdkResult<DeviceListQuery.Devices?>

    suspend fun getDevices(): SdkResult<List<Device>>

    suspend fun getDeviceSettings(deviceTypeId: DeviceType, deviceId: String): SdkResult<DeviceSettingsQuery.DeviceSettings?>

    suspend fun registerDevice(deviceId: String, macAddress: String, deviceStatus: DeviceStatus): SdkResult<RegisterDeviceMutation.RegisterDevice>

    suspend fun removeDevice(deviceId: String, deviceType: DeviceType): SdkResult<RemoveDeviceMutation.UnregisterDevice>

    companion object {
        // Builds a version 4 style UUID from the consumer id, the handle session id
        // and the session start time in seconds since 2000-01-01
        fun createSessionId(consumerId: String, handleSessionId: Int, sessionStartTime: Date): String {
            // This 16-byte output is filled in order with 10 bytes from the consumer UUID, 2 bytes
            // from handleSessionId and 4 bytes from the timestamp.
            val sessionIdByteBuffer = ByteBuffer.wrap(ByteArray(16))

            // UUID.fromString throws IllegalArgumentException when consumerId is not in UUID form.
            val consumerIdUuid = UUID.fromString(consumerId)
            val consumerIdByteBuffer = ByteBuffer.wrap(ByteArray(16))
            val unixA2ATimestamp = (sessionStartTime.toInstant().epochSecond - 946684800)

            // ByteBuffer writes big-endian by default, so index 0 holds the most significant byte
            // of the consumer UUID.
            consumerIdByteBuffer.putLong(consumerIdUuid.mostSignificantBits)
            consumerIdByteBuffer.putLong(consumerIdUuid.leastSignificantBits)

            // Byte 6 keeps its low nibble and gets 4 in the high nibble, and byte 8 keeps its low
            // six bits with the top bits set to 10. For example, 0xA7 at index 6 becomes 0x47 and
            // 0xD3 at index 8 becomes 0x93. Masking after toInt removes the sign extension of
            // negative bytes.
            for (i in 0..9) {
                when (i) {
                    6 -> sessionIdByteBuffer.put(((consumerIdByteBuffer.get(i).toInt() and 0x0F) or 0x40).toByte())
                    8 -> sessionIdByteBuffer.put(((consumerIdByteBuffer.get(i).toInt() and 0x3F) or 0x80).toByte())
                    else -> sessionIdByteBuffer.put(consumerIdByteBuffer.get(i))
                }
            }

            // toByte keeps only the low 8 bits, so 0x1234 writes 0x12 then 0x34, and any bits
            // above 16 are dropped.
            sessionIdByteBuffer.put((handleSessionId shr 8).toByte())
            sessionIdByteBuffer.put((handleSessionId and 0xFF).toByte())

            // The timestamp fills the last four bytes, most significant first. For example,
            // 0x2A3B4C5D writes 0x2A, 0x3B, 0x4C and 0x5D, and bits beyond 32 are not kept.
            sessionIdByteBuffer.put(((unixA2ATimestamp and 0xFF000000L) shr 24).toByte())
            sessionIdByteBuffer.put(((unixA2ATimestamp and 0x00FF0000L) shr 16).toByte())
            sessionIdByteBuffer.put(((unixA2ATimestamp and 0x0000FF00L) shr 8).toByte())
            sessionIdByteBuffer.put(((unixA2ATimestamp and 0X000000FFL)).toByte())

            // After the puts, the position is at 16, so it is reset to let the two long reads
            // start at byte 0.
            sessionIdByteBuffer.rewind()

            // The bytes are read back as the high and low halves of a UUID and returned in the
            // standard hyphenated text form.
            return UUID(sessionIdByteBuffer.long, sessionIdByteBuffer.long).toString()
        }
    }
}
