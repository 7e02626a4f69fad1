/*
 * Serves every data call of the platform API by forwarding it to one backing interactor that is
 * created lazily on first use. The first call waits for remote config while holding a mutex, picks
 * the concrete interactor from whether an API URL is present, and caches it. Later calls reuse the
 * cached one. Because the provider returns itself as the interactor, callers never touch the
 * backing object directly, and every forwarded method may suspend until initialization finishes.
 */
package com.pg.oralb.oralbapp.network.platform

import android.content.Context
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager
import com.pg.oralbplatform.apollo.AppNameAndVersion
import com.pg.oralbplatform.apollo.DefaultOralBDataInteractor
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
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * flavor selects the app name sent to the backend, and versionName supplies the reported version;
 * both have defaults, so callers may pass only the context and the config manager.
 */
class OralBDataInteractorProviderImpl(
    private val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    private val flavor: String = "prod",
    private val versionName: String = "10.8.0"
) : OralBDataInteractorProvider, OralBDataInteractor {
    private val logTag = "OralBDataInteractorProvider"
    /**
     * Set once, inside the mutex, by initializeDataInteractor; null until the first forwarded call
     * completes initialization.
     */
    private var cachedInteractor: OralBDataInteractor? = null
    private val initMutex = Mutex()

    /**
     * Returns this wrapper rather than the cached interactor, so that every call passes through
     * getInternalInteractor and waits for initialization.
     */
    override val dataInteractor: OralBDataInteractor
        get() = this

    // Creates the backing interactor once; the mutex keeps concurrent callers from initializing it twice.
    private suspend fun getInternalInteractor(): OralBDataInteractor {
        return initMutex.withLock {
            // A cached interactor is returned as is, so the URL check runs only once per provider
            // instance, even if remote config changes later.
            cachedInteractor?.also { interactor ->
                Timber.tag(logTag).d("Using initialized data ${interactor.describeInteractor()} interactor")
            } ?: initializeDataInteractor()
        }
    }

    /**
     * Used only for logging; any type other than the default one is reported as "Uninitialized".
     */
    private fun OralBDataInteractor.describeInteractor() = when (this) {
        is DefaultOralBDataInteractor -> "Default"
        else -> "Uninitialized"
    }

    /**
     * Must run under initMutex: it reads the config and assigns cachedInteractor with no locking
     * of its own.
     */
    private suspend fun initializeDataInteractor(): OralBDataInteractor {
        Timber.tag(logTag).d("Initializing data interactor")

        // This suspend call runs while the mutex is held, so concurrent first callers queue here
        // until the config is available.
        val remoteConfig = remoteConfigManager.awaitRemoteConfig()
        val apiUrl = remoteConfig.getApiUrl()

        // Matching ignores case, so "Dev" and "DEV" both select the dev name; any unknown flavor,
        // including the default "prod", gets the plain name.
        val appName = when (flavor.lowercase()) {
            "dev" -> "Oral-B App Android - Dev"
            "beta" -> "Oral-B App Android - Beta"
            else -> "Oral-B App Android"
        }

        val appNameAndVersion = AppNameAndVersion(
            appName = appName,
            appVersion = versionName.substringBefore("-")
        )

        return when {
            // A non-null URL is the only condition for building the default interactor; the URL
            // value itself is passed through as is.
            apiUrl != null -> {
                Timber.tag(logTag).d("API Url exists, creating default interactor")
                DefaultOralBDataInteractor(context, apiUrl, appNameAndVersion)
            }

            else -> {
                Timber.tag(logTag).d("No API Url, creating uninitialized interactor")
                UninitializedDataInteractor(context, appNameAndVersion)
            }
        }.also {
            // Cached whichever branch was taken, so a null URL at first use fixes the choice for
            // the lifetime of this provider.
            cachedInteractor = it
        }
    }

    /**
     * Each override below has the same shape: obtain the backing interactor, which may suspend on
     * first use, then pass the arguments through unchanged in the same order.
     */
    override suspend fun updateCharger(
        deviceId: String,
        macAddress: String,
        deviceStatus: DeviceStatus
    ) =
        getInternalInteractor().updateCharger(deviceId, macAddress, deviceStatus)

    override suspend fun getBrushingSessions(
        limit: Int,
        sort: Sort,
        cacheFirst: Boolean,
        startDate: Date,
        endDate: Date
    ) =
        getInternalInteractor()
            .getBrushingSessions(limit, sort, cacheFirst, startDate, endDate)

    override suspend fun deleteUser() =
        getInternalInteractor().deleteUser()

    override suspend fun createDevice(
        deviceTypeId: DeviceType,
        deviceId: String
    ) = getInternalInteractor().createDevice(deviceTypeId, deviceId)

    override suspend fun deleteDevice(deviceId: String, deviceType: DeviceType) =
        getInternalInteractor().deleteDevice(deviceId, deviceType)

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
    ) =
        getInternalInteractor().updateBrushingSession(
            sessionId,
            deviceId,
            deviceType,
            parentDeviceId,
            parentDeviceType,
            cleanTongue,
            flossTeeth,
            rinseMouth,
            gumBleeding
        )

    override suspend fun getDevices(cacheFirst: Boolean) =
        getInternalInteractor().getDevices(cacheFirst)

    override suspend fun getBrushingSession(id: String, cacheFirst: Boolean) =
        getInternalInteractor().getBrushingSession(id, cacheFirst)

    /**
     * Long argument lists like this one are forwarded position by position, so parameter order
     * must match the interface exactly. Several arguments share a type, such as the UserPoll
     * answers, so a swap would still compile.
     */
    @Suppress("LongParameterList")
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
    ) = getInternalInteractor().createBrushingSession(
        deviceId,
        deviceType,
        sessionId,
        handleSessionId,
        brushModel,
        sessionStartTime,
        sessionType,
        primaryBrushingMode,
        brushScore,
        brushingDuration,
        coveragePercentage,
        pressureDistribution,
        pressureDuration,
        pressureEventCount,
        onEventCount,
        batteryLevel,
        gatewayModel,
        flossTeeth,
        cleanTongue,
        gumBleeding,
        rinseMouth,
        zonedBrushTime,
        zonedPressureTime,
        clientVersion,
        client,
        operatingSystem,
        operatingSystemVersion
    )

    override suspend fun updateBrush(
        deviceId: String,
        macAddress: String,
        protocolVersion: Int?,
        firmwareVersion: String
    ) = getInternalInteractor().updateBrush(deviceId, macAddress, protocolVersion, firmwareVersion)

    override suspend fun deleteSession(sessionId: String) =
        getInternalInteractor().deleteSession(sessionId)

    override suspend fun getUser(cacheFirst: Boolean) =
        getInternalInteractor().getUser(cacheFirst)

    /**
     * This overload takes no sort or cacheFirst arguments; the backing interactor decides those
     * itself.
     */
    override suspend fun getBrushingSessions(limit: Int, startDate: Date, endDate: Date) =
        getInternalInteractor().getBrushingSessions(limit, startDate, endDate)

    override suspend fun updateUser(user: User) =
        getInternalInteractor().updateUser(user)
}
