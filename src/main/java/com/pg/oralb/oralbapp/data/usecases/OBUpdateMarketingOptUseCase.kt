/*
 * Pushes a marketing opt-in choice to the platform, reports it to analytics, and saves it locally.
 * The platform's Result is returned unchanged, so callers see any failure.
 */
package com.pg.oralb.oralbapp.data.usecases

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import kotlin.Result

internal class OBUpdateMarketingOptUseCase(
    private val platformInteractor: PlatformInteractor,
    private val analyticsService: AnalyticsService,
    private val oralBPreferences: OralBPreferences,
) : UpdateMarketingOptUseCase {
    override suspend fun updateMarketingOpt(optIn: Boolean): Result<Unit> {
        val piResult = platformInteractor.updateMarketingOptIn(optIn)

        // Analytics is updated only on success, so after a failed platform call the analytics
        // property stays the same while local preferences still take the new value.
        if (piResult.isSuccess) {
            analyticsService.setOptInProperties(
                isOptedInEmail = optIn,
            )
        }

        // Always stored locally, regardless of the platform call's result
        oralBPreferences.setMarketingOptIn(optIn)

        return piResult
    }
}
