/*
 * Resolves per-page resources for the quick guide. The hero image is found by composing a drawable
 * name from model, page and color and looking it up in QuickGuideHeroImages. The description
 * string is chosen by page id alone.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R

@DrawableRes
fun getHeroImageRes(
    model: SonosMetadata.Model,
    color: SonosMetadata.Color,
    id: QuickGuideId
): Int {
    // This when covers every QuickGuideId, so adding an id forces a suffix choice here. ZeroState
    // and Complete give an empty suffix, producing a name like m4__white that matches no image.
    val featureSuffix = when (id) {
        QuickGuideId.BrushHeadReminder -> "refill_reminder"
        QuickGuideId.FavoriteMode -> "modes"
        QuickGuideId.Battery -> "battery"
        // These three pages share one smart ring image, so they always show the same hero for a
        // given model and color.
        QuickGuideId.Pressure,
        QuickGuideId.Celebration,
        QuickGuideId.ChooseSmartRingColor -> "smart_ring"
        QuickGuideId.ZeroState,
        QuickGuideId.Complete -> ""
        QuickGuideId.Account -> "account"
        QuickGuideId.OneDevice,
        QuickGuideId.SenseFeedback -> "feedback"
        QuickGuideId.SensePressure -> "pressure"
    }

    // Colors without a dedicated image fall back to white. Any model other than M4 or M5 gets an
    // empty suffix, so its name ends in an underscore and matches no entry.
    val backgroundSuffix = when( model ) {
        SonosMetadata.Model.M4 -> when( color ) {
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.LIGHT_ROSE,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.FOREST_GREEN,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.WHITE -> "white"
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.ONYX -> "onyx"
            SonosMetadata.Color.LILAC_MIST -> "lilac_mist"
            SonosMetadata.Color.ICE_BLUE -> "ice_blue"
            SonosMetadata.Color.OCEAN_BLUE -> "ocean_blue"
        }
        // M5 maps LILAC_MIST and ICE_BLUE to white but has its own light_rose and forest_green
        // images, the reverse of the M4 choices.
        SonosMetadata.Model.M5 -> when( color ) {
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.LILAC_MIST,
            SonosMetadata.Color.ICE_BLUE -> "white"
            SonosMetadata.Color.LIGHT_ROSE -> "light_rose"
            SonosMetadata.Color.FOREST_GREEN -> "forest_green"
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.ONYX -> "onyx"
            SonosMetadata.Color.OCEAN_BLUE -> "ocean_blue"
        }
        else -> ""
    }

    // Example: M5, FavoriteMode and FOREST_GREEN give m5_modes_forest_green. This relies on the
    // enum constant name lowercasing to the m4 or m5 prefix used in QuickGuideHeroImages.
    val resourceIdName = "${(model.name.lowercase())}_${featureSuffix}_${backgroundSuffix}"
    // A name with no entry, such as m4_modes_white (the table has no M4 modes images), resolves to
    // the Unknown entry's drawable rather than failing.
    return QuickGuideHeroImages.getResourceIntByName(resourceIdName)
}

@StringRes
fun getDescriptionRes(
    id: QuickGuideId
) : Int {
    // In the Galaxy order ChooseSmartRingColor is not listed here, so that page gets
    // empty_header_tag as its description.
    return when (id) {
        QuickGuideId.BrushHeadReminder -> R.string.quickguide_galaxy_brush_head_reminder_description
        QuickGuideId.FavoriteMode -> R.string.quickguide_galaxy_fav_mode_description
        QuickGuideId.Battery -> R.string.quickguide_galaxy_low_battery_description
        QuickGuideId.Pressure -> R.string.quickguide_galaxy_pressure_description
        QuickGuideId.Celebration -> R.string.quickguide_galaxy_celebrate_description
        QuickGuideId.ZeroState -> R.string.quickguide_galaxy_intro_description
        QuickGuideId.Complete -> R.string.quickguide_galaxy_outro_description
        else -> R.string.empty_header_tag
    }
}
