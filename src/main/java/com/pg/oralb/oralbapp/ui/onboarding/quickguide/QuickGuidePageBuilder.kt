/*
 * Turns a brush model, brush color and page id into quick guide pages holding Android resource
 * ids. buildPages chooses the ordered list of page ids from the model, and the brush type or auth
 * state can add a page. It then hands each id to createPage. createPage sorts the model into a
 * private family type and asks three resolvers for the hero image, title and description. The
 * title and description come from fixed R.string tables. The hero image name is built from strings
 * and looked up by name at runtime, so a name with no matching drawable gives 0.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import android.content.Context
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata.Color
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata.Model
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase

class QuickGuidePageBuilder(
    private val context: Context,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase
) {

    /**
     * Set only in createPage: GALAXY for M4 and M5, STARGATE for M10, UNKNOWN for any other model.
     */
    private enum class QuickGuideType {
        GALAXY, STARGATE, UNKNOWN
    }

    /**
     * Builds a drawable name from three segments (subject, optional model tag, color) and resolves
     * it with Resources.getIdentifier. The returned id is 0 when no drawable has that exact name.
     */
    private fun getHeroImageRes(
        quickGuideType: QuickGuideType,
        sonosModel: Model,
        sonosBrushColor: Color,
        id: QuickGuideId
    ): Int {
        // Picks the subject segment for the page. This `when` has no else branch, so a new
        // QuickGuideId will not compile until it gets a segment here. Several ids share a segment,
        // so those pages use the same art.
        val resDrawable = when (id) {
            QuickGuideId.BrushHeadReminder -> "refill_reminder"
            QuickGuideId.FavoriteMode -> "modes"
            QuickGuideId.Battery -> "battery"
            QuickGuideId.Pressure -> "smart_ring"
            QuickGuideId.Celebration -> "smart_ring"
            QuickGuideId.ChooseSmartRingColor -> "smart_ring"
            QuickGuideId.ZeroState -> ""
            QuickGuideId.Complete -> ""
            QuickGuideId.Account -> "account"
            QuickGuideId.OneDevice -> "feedback"
            QuickGuideId.SenseFeedback -> "feedback"
            QuickGuideId.SensePressure -> "feedback_pressure"
        }

        // Picks the color segment. The M4 and M5 branches cover every Color with no else, so a new
        // Color value must be added to both. For these models most colors fall back to the "white"
        // art.
        val resColor = when (sonosModel) {
            Model.M4 -> {
                when (sonosBrushColor) {
                    Color.SPECKLED_BLACK,
                    Color.SPECKLED_WHITE,
                    Color.STORMY_GREY,
                    Color.FOREST_GREEN,
                    Color.WHITE,
                    Color.ROSE_GOLD,
                    Color.LIGHT_ROSE,
                    Color.VIOLET,
                    Color.DARK_BLUE,
                    Color.DEEP_BLACK,
                    Color.UNDEFINED,
                    Color.LIGHT_BLUE,
                    Color.AURORA_GOLD,
                    Color.LEOPARD_PRINT,
                    Color.PURPLE_RAIN -> "white"
                    // For M4 only these four colors have their own art, and two of them are
                    // renamed ("violet", "light_blue").
                    Color.LILAC_MIST -> "violet"
                    Color.ICE_BLUE -> "light_blue"
                    Color.ONYX -> "onyx"
                    Color.OCEAN_BLUE -> "ocean_blue"
                }
            }

            Model.M5 -> {
                when (sonosBrushColor) {
                    Color.SPECKLED_BLACK,
                    Color.SPECKLED_WHITE,
                    Color.STORMY_GREY,
                    Color.WHITE,
                    Color.ROSE_GOLD,
                    Color.DARK_BLUE,
                    Color.DEEP_BLACK,
                    Color.UNDEFINED,
                    Color.LIGHT_BLUE,
                    Color.ICE_BLUE,
                    Color.VIOLET,
                    Color.LILAC_MIST,
                    Color.PURPLE_RAIN,
                    Color.AURORA_GOLD,
                    Color.LEOPARD_PRINT,
                    Color.OCEAN_BLUE -> "white"

                    // For M5 only these three colors have their own art, and LIGHT_ROSE maps to
                    // the "rose" segment.
                    Color.FOREST_GREEN -> "forest_green"
                    Color.LIGHT_ROSE -> "rose"
                    Color.ONYX -> "onyx"
                }
            }

            // M10 keeps its own art for only three colors. Every other color gives an empty color
            // segment.
            Model.M10 -> {
                when (sonosBrushColor) {
                    Color.SPECKLED_BLACK -> "speckled_black"
                    Color.SPECKLED_WHITE -> "speckled_white"
                    Color.WHITE -> "white"
                    else -> ""
                }
            }
            else -> ""
        }

        // Example: GALAXY, Model.M5, FOREST_GREEN, Pressure gives
        // "quick_guide_handle_smart_ring_g5_forest_green". Here "M5" is lowercased to "m5", and
        // every "m" becomes "g". STARGATE, M10, SPECKLED_BLACK, SensePressure gives
        // "quick_guide_stargate_feedback_pressure_speckled_black". The STARGATE name has no model
        // segment.
        val imageName = when (quickGuideType) {
            QuickGuideType.GALAXY -> {
                "quick_guide_handle_${resDrawable}_${sonosModel.name.lowercase().replace("m", "g")}_${resColor}"
            }
            QuickGuideType.STARGATE -> {
                "quick_guide_stargate_${resDrawable}_${resColor}"
            }
            else -> {
                ""
            }
        }
        // Looks the name up in this app's package at runtime, so renaming a drawable breaks the
        // match without a compile error.
        return context.resources.getIdentifier(imageName, "drawable", context.packageName)
    }

    /**
     * Returns a title string id from a table keyed by family and page id. Pairs with no entry fall
     * through to R.string.empty_header_tag, as do ZeroState and Complete in both families.
     */
    private fun getTitleRes(
        quickGuideType: QuickGuideType,
        id: QuickGuideId
    ): Int {
        return when (quickGuideType) {
            // GALAXY has no SensePressure entry, so that pair reaches the else branch.
            QuickGuideType.GALAXY -> when (id) {
                QuickGuideId.ZeroState -> R.string.empty_header_tag
                QuickGuideId.BrushHeadReminder -> R.string.quickguide_galaxy_brush_head_reminder_title
                QuickGuideId.FavoriteMode -> R.string.quickguide_galaxy_fav_mode_title
                QuickGuideId.Battery -> R.string.quickguide_galaxy_low_battery_title
                QuickGuideId.Pressure -> R.string.quickguide_galaxy_pressure_title
                QuickGuideId.Celebration -> R.string.quickguide_galaxy_celebrate_title
                QuickGuideId.ChooseSmartRingColor -> R.string.quickguide_galaxy_smart_ring_personalization_title
                QuickGuideId.Complete -> R.string.empty_header_tag
                QuickGuideId.Account -> R.string.empty_header_tag
                QuickGuideId.OneDevice -> R.string.empty_header_tag
                QuickGuideId.SenseFeedback -> R.string.empty_header_tag
                else -> R.string.empty_header_tag
            }
            // STARGATE has no BrushHeadReminder, Battery or Celebration entries. Those pages are
            // never built for M10 by buildPages, and here they get the fallback.
            QuickGuideType.STARGATE -> when (id) {
                QuickGuideId.ZeroState -> R.string.empty_header_tag
                QuickGuideId.FavoriteMode -> R.string.quickguide_stargate_brush_fav_mode_title
                QuickGuideId.Pressure -> R.string.quickguide_stargate_brush_pressure_title
                QuickGuideId.ChooseSmartRingColor -> R.string.quickguide_stargate_smart_ring_personalization_title
                QuickGuideId.Account -> R.string.quickguide_stargate_seamless_data_title
                QuickGuideId.OneDevice -> R.string.oobe_quick_guide_one_device_at_a_time_title
                QuickGuideId.SenseFeedback -> R.string.quickguide_stargate_led_ring_zones_title
                QuickGuideId.SensePressure -> R.string.quickguide_stargate_led_ring_pressure_title
                QuickGuideId.Complete -> R.string.empty_header_tag
                else -> R.string.empty_header_tag
            }
            else -> R.string.empty_header_tag
        }
    }

    /**
     * Same layout as getTitleRes, but ZeroState and Complete get real descriptions here.
     * ChooseSmartRingColor gets the fallback in both families, so that page carries a title and no
     * body text.
     */
    private fun getDescriptionRes(
        quickGuideType: QuickGuideType,
        id: QuickGuideId
    ): Int {
        return when (quickGuideType) {
            QuickGuideType.GALAXY -> when (id) {
                QuickGuideId.ZeroState -> R.string.quickguide_galaxy_intro_description
                QuickGuideId.BrushHeadReminder -> R.string.quickguide_galaxy_brush_head_reminder_description
                QuickGuideId.FavoriteMode -> R.string.quickguide_galaxy_fav_mode_description
                QuickGuideId.Battery -> R.string.quickguide_galaxy_low_battery_description
                QuickGuideId.Pressure -> R.string.quickguide_galaxy_pressure_description
                QuickGuideId.Celebration -> R.string.quickguide_galaxy_celebrate_description
                QuickGuideId.ChooseSmartRingColor -> R.string.empty_header_tag
                QuickGuideId.Complete -> R.string.quickguide_galaxy_outro_description
                QuickGuideId.Account -> R.string.empty_header_tag
                QuickGuideId.OneDevice -> R.string.empty_header_tag
                QuickGuideId.SenseFeedback -> R.string.empty_header_tag
                else -> R.string.empty_header_tag
            }
            QuickGuideType.STARGATE -> when (id) {
                QuickGuideId.ZeroState -> R.string.quickguide_stargate_intro_description
                QuickGuideId.FavoriteMode -> R.string.quickguide_stargate_brush_fav_mode_description
                QuickGuideId.Pressure -> R.string.quickguide_stargate_brush_pressure_description
                QuickGuideId.ChooseSmartRingColor -> R.string.empty_header_tag
                QuickGuideId.Account -> R.string.quickguide_stargate_seamless_data_description_logged_in
                QuickGuideId.OneDevice -> R.string.oobe_quick_guide_one_device_at_a_time_body
                QuickGuideId.SenseFeedback -> R.string.quickguide_stargate_led_ring_zones_description
                QuickGuideId.SensePressure -> R.string.quickguide_stargate_led_ring_pressure_description
                QuickGuideId.Complete -> R.string.quickguide_stargate_outro_description
                else -> R.string.empty_header_tag
            }
            else -> R.string.empty_header_tag
        }
    }

    /**
     * Builds one page. The family is worked out again from the model, and all three resolvers get
     * that same family and id. Any id can be passed in, including ZeroState and Complete, which
     * buildPages never adds.
     */
    fun createPage(
        sonosModel: Model,
        sonosBrushColor: Color,
        id: QuickGuideId
    ): QuickGuidePage {
        // Uses the same model tests as buildPages, so the two methods agree on which family a
        // model belongs to. For example, Model.M5 gives GALAXY.
        val isGalaxy = sonosModel == Model.M4 || sonosModel == Model.M5
        val isStargate = sonosModel == Model.M10
        val quickGuideType = when {
            isGalaxy -> QuickGuideType.GALAXY
            isStargate -> QuickGuideType.STARGATE
            else -> QuickGuideType.UNKNOWN
        }

        // For an UNKNOWN model the title and description are the fallback string, and the hero
        // lookup uses an empty name.
        return QuickGuidePage(
            id = id,
            heroImage = getHeroImageRes(
                quickGuideType = quickGuideType,
                sonosModel = sonosModel,
                sonosBrushColor = sonosBrushColor,
                id = id
            ),
            title = getTitleRes(
                quickGuideType = quickGuideType,
                id = id
            ),
            description = getDescriptionRes(
                quickGuideType = quickGuideType,
                id = id
            )
        )
    }

    /**
     * Returns the ordered pages for a brush. The model alone picks the family list.
     * brushDeviceType is only checked to decide whether the GALAXY list includes FavoriteMode.
     */
    fun buildPages(
        brushDeviceType: Brush.Type,
        sonosModel: Model,
        sonosBrushColor: Color,
    ): List<QuickGuidePage> {
        val isGalaxy = sonosModel == Model.M4 || sonosModel == Model.M5
        val isStargate = sonosModel == Model.M10
        val quickGuideIds: List<QuickGuideId> = when {
            isGalaxy -> {
                buildList {
                    add(QuickGuideId.BrushHeadReminder)
                    // Only SONOS_G5 gets the FavoriteMode page, so a GALAXY brush gets 6 pages for
                    // G5 and 5 otherwise.
                    if (brushDeviceType == Brush.Type.SONOS_G5) {
                        add(QuickGuideId.FavoriteMode)
                    }
                    add(QuickGuideId.Battery)
                    add(QuickGuideId.Pressure)
                    add(QuickGuideId.Celebration)
                    add(QuickGuideId.ChooseSmartRingColor)
                }
            }

            // STARGATE order starts with Pressure, not BrushHeadReminder, and ends with OneDevice
            // after the optional Account page.
            isStargate -> {
                buildList {
                    add(QuickGuideId.Pressure)
                    add(QuickGuideId.FavoriteMode)
                    add(QuickGuideId.ChooseSmartRingColor)
                    add(QuickGuideId.SenseFeedback)
                    add(QuickGuideId.SensePressure)

                    // The use case is checked on every call, so the Account page shows the auth
                    // state at build time. The list has 7 pages when it returns true and 6
                    // otherwise.
                    if (authAvailabilityUseCase.isAuthAvailableOrCompleted()) {
                        add(QuickGuideId.Account)
                    }
                    add(QuickGuideId.OneDevice)
                }
            }

            else -> {
                // Any other model yields no ids and so an empty page list.
                emptyList()
            }
        }

        // Keeps the id order and applies the same model and color to every page.
        val pages: List<QuickGuidePage> = quickGuideIds.map { quickGuideId ->
            createPage(
                id = quickGuideId,
                sonosModel = sonosModel,
                sonosBrushColor = sonosBrushColor
            )
        }
        return pages
    }
}
