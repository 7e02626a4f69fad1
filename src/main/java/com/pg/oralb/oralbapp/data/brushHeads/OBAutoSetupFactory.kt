/*
 * Builds the auto setup variants from one shared set of seven collaborators, so every instance
 * reads and writes the same preferences, tracker repository, device interactor and services. Each
 * create call returns a fresh object, nothing is cached, and the factory holds no state beyond the
 * injected dependencies. Callers pick the variant by calling the matching method.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerDataRepository

class OBAutoSetupFactory(
    private val preferences: OralBPreferences,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val brushHeadTrackerRepository: BrushHeadTrackerDataRepository,
    private val platformInteractor: PlatformInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val analyticsService: AnalyticsService
): AutoSetupFactory {

    /**
     * Passes every dependency by name to the base variant's constructor, returning a new instance
     * on each call.
     */
    override fun createBaseORAutoSetup(): BaseORAutoSetup {
        return BaseORAutoSetup(
            preferences = preferences,
            refillReminderNotificationManager = refillReminderNotificationManager,
            brushHeadTrackerRepository = brushHeadTrackerRepository,
            platformInteractor = platformInteractor,
            deviceInteractor = deviceInteractor,
            consumerDataPlatformService = consumerDataPlatformService,
            analyticsService = analyticsService
        )
    }

    /**
     * Returns the V008 variant, whose availability checks protocol, active reminder, stored brush
     * head and the app setup request.
     */
    override fun createEPlatformAutoSetup(): EPlatformAutoSetup {
        return EPlatformAutoSetup(
            preferences = preferences,
            refillReminderNotificationManager = refillReminderNotificationManager,
            brushHeadTrackerRepository = brushHeadTrackerRepository,
            platformInteractor = platformInteractor,
            deviceInteractor = deviceInteractor,
            consumerDataPlatformService = consumerDataPlatformService,
            analyticsService = analyticsService
        )
    }

    /**
     * Returns the variant that is available whenever a brush is connected and no brush head is
     * stored.
     */
    override fun createIOAutoSetup(): IOAutoSetup {
        return IOAutoSetup(
            preferences = preferences,
            refillReminderNotificationManager = refillReminderNotificationManager,
            brushHeadTrackerRepository = brushHeadTrackerRepository,
            platformInteractor = platformInteractor,
            deviceInteractor = deviceInteractor,
            consumerDataPlatformService = consumerDataPlatformService,
            analyticsService = analyticsService
        )
    }
}
