/*
 * Builds the Galaxy quick guide as an ordered list of QuickGuidePage values. buildPages fixes
 * which page ids appear and in what order, then buildPage fills each id with a title from
 * getTitleRes and with the top-level helpers getHeroImageRes and getDescriptionRes. Nothing is
 * stored between calls, so each call recomputes every page from its arguments.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R

class GalaxyQuickGuidePageBuilder() {

    fun buildPage(sonosModel: SonosMetadata.Model, sonosBrushColor: SonosMetadata.Color, id: QuickGuideId ) = QuickGuidePage(
        id = id,
        title = getTitleRes(id),
        heroImage = getHeroImageRes(sonosModel, sonosBrushColor, id),
        description = getDescriptionRes(id)
    )

    /**
     * Builds the page order shown in the Galaxy Quick Guide.
     */
    fun buildPages(
        brushDeviceType: Brush.Type,
        sonosModel: SonosMetadata.Model,
        sonosBrushColor: SonosMetadata.Color
    ): List<QuickGuidePage> {
        // The base sequence has five pages and is mutable so that a device-specific page can be
        // spliced in before mapping.
        val orderedIds = mutableListOf(
            QuickGuideId.BrushHeadReminder,
            QuickGuideId.Battery,
            QuickGuideId.Pressure,
            QuickGuideId.Celebration,
            QuickGuideId.ChooseSmartRingColor,
        )

        if (brushDeviceType == Brush.Type.SONOS_G5) {
            // Inserting at index 1 puts FavoriteMode right after BrushHeadReminder, giving six
            // pages for SONOS_G5: BrushHeadReminder, FavoriteMode, Battery, Pressure, Celebration,
            // ChooseSmartRingColor.
            orderedIds.add(1, QuickGuideId.FavoriteMode)
        }

        return orderedIds.toList().map { qgId ->
            buildPage( sonosModel, sonosBrushColor, qgId )
        }
    }

    @StringRes
    private fun getTitleRes( id: QuickGuideId ) : Int {
        // Ids outside the Galaxy set, such as ZeroState, Complete or Account, fall through to
        // empty_header_tag.
        return when (id) {
            QuickGuideId.BrushHeadReminder -> R.string.quickguide_galaxy_brush_head_reminder_title
            QuickGuideId.FavoriteMode -> R.string.quickguide_galaxy_fav_mode_title
            QuickGuideId.Battery -> R.string.quickguide_galaxy_low_battery_title
            QuickGuideId.Pressure -> R.string.quickguide_galaxy_pressure_title
            QuickGuideId.Celebration -> R.string.quickguide_galaxy_celebrate_title
            QuickGuideId.ChooseSmartRingColor -> R.string.quickguide_galaxy_smart_ring_personalization_title
            else -> R.string.empty_header_tag
        }
    }

}
