/*
 * Adapts the platform data interactor to the app's DataInteractorWrapper interface, so callers get
 * Result values rather than thrown exceptions. Every method passes its arguments unchanged and in
 * the same order to the interactor method of the same name, and returns that call's Result as it
 * is. Only an Exception thrown during the call is caught, and it becomes a Result.failure carrying
 * that exception. The override methods form the interface contract. The other public methods exist
 * only on this class, so callers must hold the concrete type to reach them.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralbplatform.OralBDataInteractor
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger
import codes.alchemy.oralbplatform.model.consumable.Consumable
import codes.alchemy.oralbplatform.model.device.DeviceProvision
import codes.alchemy.oralbplatform.model.device.IotDevices
import codes.alchemy.oralbplatform.model.session.BrushingSession
import codes.alchemy.oralbplatform.model.user.User
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.Sort
import codes.alchemy.oralbplatform.type.UserPoll
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class OralBDataInteractorWrapper(oralBDataInteractor: OralBDataInteractor): DataInteractorWrapper {
    /**
     * The single dependency. It is set once from the constructor argument and never reassigned,
     * and it is the only state the class keeps.
     */
    private val interactor = oralBDataInteractor

    /**
     * cacheFirst is forwarded untouched. Whether the cache or the network is consulted first is
     * decided entirely by the interactor.
     */
    override suspend fun getDevices(cacheFirst: Boolean): Result<IotDevices> {
        return try {
            interactor.getDevices(cacheFirst)
        } catch (e: Exception) {
            // A failure returned by the interactor passes through unchanged, while a thrown one is
            // wrapped here. Callers see both as the same kind of Result.failure.
            Result.failure(e)
        }
    }

    override suspend fun updateEmail(email: String): Result<User?> {
        return try {
            interactor.updateEmail(email)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getUser(cacheFirst: Boolean): Result<User?> {
        return try {
            interactor.getUser(cacheFirst)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns the interactor's provisioning result as is. No check is made here that deviceId fits
     * deviceTypeId.
     */
    override suspend fun createDevice(deviceTypeId: DeviceType, deviceId: String): Result<DeviceProvision> {
        return try {
            interactor.createDevice(deviceTypeId, deviceId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateBrush(
        deviceId: String,
        macAddress: String?,
        brushName: String?,
        protocolVersion: Int?,
        firmwareVersion: String?,
        brushRingColor: String?
    ): Result<IotBrush> {
        return try {
            // Four of these arguments are String? and are passed by position. Swapping two of them
            // would still compile, so this order must follow the interactor's parameter list.
            interactor.updateBrush(deviceId, macAddress, brushName, protocolVersion, firmwareVersion, brushRingColor)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getBrushingSession(id: String, cacheFirst: Boolean): Result<BrushingSession?> {
        return try {
            interactor.getBrushingSession(id, cacheFirst)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * This overload has no sort or cacheFirst. The five-argument overload further down adds them,
     * and Kotlin picks between the two by argument count and types.
     */
    override suspend fun getBrushingSessions(limit: Int, startDate: Date?, endDate: Date?): Result<List<BrushingSession>> {
        return try {
            interactor.getBrushingSessions(limit, startDate, endDate)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateBrushingSession(
        sessionId: String,
        deviceId: String?,
        deviceType: DeviceType?,
        parentDeviceId: String?,
        parentDeviceType: DeviceType?,
        cleanTongue: UserPoll?,
        flossTeeth: UserPoll?,
        rinseMouth: UserPoll?
    ): Result<BrushingSession> {
        return try {
            // cleanTongue, flossTeeth and rinseMouth are all UserPoll? and are passed by position.
            // createBrushingSession passes flossTeeth before cleanTongue, so each call must keep
            // its own order.
            interactor.updateBrushingSession(
                sessionId,
                deviceId,
                deviceType,
                parentDeviceId,
                parentDeviceType,
                cleanTongue,
                flossTeeth,
                rinseMouth
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The String inside a success is whatever the interactor returns. It is passed on without
     * being read.
     */
    override suspend fun deleteSession(sessionId: String): Result<String> {
        return try {
            interactor.deleteSession(sessionId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteDevice(deviceId: String, deviceType: DeviceType): Result<Unit> {
        return try {
            interactor.deleteDevice(deviceId, deviceType)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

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
        clientVersion : String?,
        client : Client?,
        operatingSystem : OperatingSystem,
        operatingSystemVersion : String
    ): Result<BrushingSession> {
        return try {
            // Twenty-seven positional arguments, several sharing a type. handleSessionId,
            // brushModel, brushingDuration, pressureDuration, pressureEventCount and onEventCount
            // are all Int, for example. A misordered pair would compile silently, so this list
            // must match the interactor's parameter order exactly.
            interactor.createBrushingSession(
                 deviceId, deviceType, sessionId, handleSessionId, brushModel,
                 sessionStartTime, sessionType, primaryBrushingMode,
                 brushScore, brushingDuration, coveragePercentage,
                 pressureDistribution, pressureDuration, pressureEventCount, onEventCount,
                 batteryLevel, gatewayModel, flossTeeth, cleanTongue, gumBleeding, rinseMouth,
                 zonedBrushTime, zonedPressureTime, clientVersion, client, operatingSystem, operatingSystemVersion
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Takes no arguments, so which user is deleted depends on the interactor's own state.
     */
    override suspend fun deleteUser(): Result<Unit> {
        return try {
            interactor.deleteUser()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateUser(user: User): Result<User> {
        return try {
            interactor.updateUser(user)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Not part of DataInteractorWrapper. Callers need this concrete class to create consumables.
     */
    suspend fun createConsumable(
        deviceId: String,
        deviceType: DeviceType,
        startDate: Date,
        consumableType: ConsumableType
    ): Result<Consumable> {
        return try {
            interactor.createConsumable(deviceId, deviceType, startDate, consumableType)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The try covers only obtaining the Flow. Errors raised later, while the flow is being
     * collected, reach the collector and are not caught here.
     */
    suspend fun getBrushingSessionSubscription(user: User): Flow<BrushingSession> {
        return try {
            interactor.getBrushingSessionSubscription(user)
        } catch (e: Exception) {
            // On failure an empty flow is returned. It completes at once with no items and drops
            // the exception, so a caller cannot tell a failed subscription from one that emits
            // nothing.
            emptyFlow()
        }
    }

    /**
     * Overloads the interface's getBrushingSessions with sort order and a cache preference. All
     * five values are forwarded as given.
     */
    suspend fun getBrushingSessions(
        limit: Int,
        sort: Sort,
        cacheFirst: Boolean,
        startDate: Date?,
        endDate: Date?
    ): Result<List<BrushingSession>> {
        return try {
            interactor.getBrushingSessions(
                limit,
                sort,
                cacheFirst,
                startDate,
                endDate
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Has no filter or cache flag, so every consumable the interactor returns comes back in one
     * list.
     */
    suspend fun getConsumables(): Result<List<Consumable>> {
        return try {
            interactor.getConsumables()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * macAddress and deviceStatus are nullable and forwarded as null when absent. How a null is
     * treated is left to the interactor.
     */
    suspend fun updateCharger(
        deviceId: String,
        macAddress: String?,
        deviceStatus: DeviceStatus?
    ): Result<IotCharger> {
       return try {
            interactor.updateCharger(deviceId, macAddress, deviceStatus)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Only consumableId is required. The three nullable fields are passed on as given, including
     * nulls.
     */
    suspend fun updateConsumable(
        consumableId: String,
        startDate: Date?,
        state: ConsumableState?,
        consumableType: ConsumableType?
    ): Result<Consumable> {
        return try {
            interactor.updateConsumable(consumableId, startDate, state, consumableType)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
