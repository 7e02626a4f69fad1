/*
 * Builds the Stargate quick guide pages. buildPages decides the id order, partly from
 * authAvailabilityUseCase, then buildPage fills each id with a title, hero image and description.
 * The hero image depends on both brush and charger color.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase

internal class StargateQuickGuidePageBuilder(
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
) {

    fun buildPage( sonosBrushColor: SonosMetadata.Color, chargerColor: Charger.BodyColor, id: QuickGuideId ) = QuickGuidePage(
        id = id,
        titleRes = getTitleRes(id),
        heroRes = heroImageRes(chargerColor, sonosBrushColor, id),
        descriptionRes = descriptionRes(id),
    )

    /**
     * Builds the page order shown in the Stargate Quick Guide.
     */
    fun buildPages(sonosBrushColor: SonosMetadata.Color, chargerColor: Charger.BodyColor): List<QuickGuidePage> {
        // These five pages always appear first and in this order.
        val orderedIds = mutableListOf(
            QuickGuideId.Pressure,
            QuickGuideId.FavoriteMode,
            QuickGuideId.ChooseSmartRingColor,
            QuickGuideId.SenseFeedback,
            QuickGuideId.SensePressure,
        )
        // Account is added only when isAuthAvailable returns true. Adding it before OneDevice
        // keeps it second to last, giving seven pages instead of six.
        if( authAvailabilityUseCase.isAuthAvailable() ) orderedIds.add( QuickGuideId.Account )
        // OneDevice is appended unconditionally, so it is always the final page.
        orderedIds.add( QuickGuideId.OneDevice )

        return orderedIds.map { qgId -> buildPage(sonosBrushColor, chargerColor, qgId) }
    }

    @StringRes
    private fun getTitleRes( id: QuickGuideId ) : Int {
        // Ids not used by Stargate, such as BrushHeadReminder or Battery, fall back to
        // empty_header_tag.
        return when (id) {
            QuickGuideId.FavoriteMode -> R.string.quickguide_stargate_brush_fav_mode_title
            QuickGuideId.Pressure -> R.string.quickguide_stargate_brush_pressure_title
            QuickGuideId.ChooseSmartRingColor -> R.string.quickguide_stargate_smart_ring_personalization_title
            QuickGuideId.SenseFeedback -> R.string.quickguide_stargate_led_ring_zones_title
            QuickGuideId.SensePressure -> R.string.quickguide_stargate_led_ring_pressure_title
            QuickGuideId.Account -> R.string.quickguide_stargate_seamless_data_title
            QuickGuideId.OneDevice -> R.string.oobe_quick_guide_one_device_at_a_time_title
            else -> R.string.empty_header_tag
        }
    }
}
