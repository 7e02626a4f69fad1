/*
 * Maps a brush's hardware type, protocol version and Sonos model and color metadata to what the
 * app shows and uses. That covers device and handle drawables, the brushing modes on offer, mode
 * icons and labels, a firmware version string, a display name and a set of yes/no checks.
 * Everything here is a stateless extension or top-level value, so callers can use them in any
 * order. Only getBrushModes chains into the private helpers, which narrow the seven modes from
 * v006Modes per Sonos model by filtering out V006_TONGUE and V006_SOFT_PLUS. Many mappings are
 * when expressions that list every constant with no else branch, so a new Brush.Type,
 * SonosMetadata.Model, SonosMetadata.Color or Protocol constant breaks the build until each of
 * them places it. Null receivers and arguments are resolved differently per function, as noted at
 * each one.
 */
package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.DAILY_CLEAN
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.DEEP_CLEAN
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.MASSAGE
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.OFF
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.PRO_CLEAN
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.SENSITIVE
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.TONGUE_CLEAN
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_CLEAN
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_MASSAGE
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_OFF
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_POLISH
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_SETTINGS
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_SOFT
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_SOFT_PLUS
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_TONGUE
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.V006_TURBO
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode.WHITENING
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Brush.Type.*
import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.BrushModeStatus

/**
 * Picks the device-list icon for a brush type. The three SONOS types branch first on sonosModel
 * and then on sonosColor; HCB_G5/SONOS_G5 and SONOS_G4 skip the model and read only the color.
 * Both parameters are nullable and default to UNDEFINED, and null sits beside UNDEFINED in every
 * branch, so a caller with no metadata gets that branch's white fallback icon. Example: SONOS with
 * M6 and STORMY_GREY returns ic_devices_m6_grey.
 */
fun Brush.Type.getDeviceIconRes(
    sonosModel: SonosMetadata.Model? = SonosMetadata.Model.UNDEFINED,
    sonosColor: SonosMetadata.Color? = SonosMetadata.Color.UNDEFINED,
): Int = when (this) {
    // All D701 and D706 variants, the CHINA ones included, share one icon.
    D701_5_MODE,
    D701_6_MODE,
    D701_X_MODE,
    D706_5_MODE,
    D706_5_MODE_CHINA,
    D706_6_MODE,
    D706_6_MODE_CHINA,
    D706_X_MODE,
    D706_X_MODE_CHINA,
    -> R.drawable.ic_devices_d701

    // For these three types the model picks the icon family, and within most models the color then
    // picks the variant.
    SONOS,
    SONOS_BIG_TI,
    SONOS_X_MODE,
    -> when (sonosModel) {
        // Without a known model the color is never read and the m9 white icon is used.
        null, SonosMetadata.Model.UNDEFINED -> R.drawable.ic_devices_m9_white

        // M4 keeps the white icon for most colors; only the five colors below have their own
        // artwork.
        SonosMetadata.Model.M4 -> when (sonosColor) {
            null,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.FOREST_GREEN,
            -> R.drawable.ic_devices_m4_white

            SonosMetadata.Color.ICE_BLUE -> R.drawable.ic_devices_m4_ice_blue
            SonosMetadata.Color.OCEAN_BLUE -> R.drawable.ic_devices_m4_ocean_blue
            SonosMetadata.Color.LILAC_MIST -> R.drawable.ic_devices_m4_lavendar
            SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m4_black
            SonosMetadata.Color.LIGHT_ROSE -> R.drawable.ic_devices_m4_rose
        }

        // M5 has its own artwork only for FOREST_GREEN, ONYX and LIGHT_ROSE; every other color,
        // null included, falls to the m5 white icon.
        SonosMetadata.Model.M5 -> when (sonosColor) {
            null,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.OCEAN_BLUE,
            SonosMetadata.Color.ICE_BLUE,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.LILAC_MIST,
            -> R.drawable.ic_devices_m5_white

            SonosMetadata.Color.FOREST_GREEN -> R.drawable.ic_devices_m5_forest_green
            SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m5_black
            SonosMetadata.Color.LIGHT_ROSE -> R.drawable.ic_devices_m5_rose
        }

        // M6 singles out STORMY_GREY, LIGHT_ROSE and ONYX; every other color gives the m6 white
        // icon.
        SonosMetadata.Model.M6 -> when (sonosColor) {
            null,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.OCEAN_BLUE,
            SonosMetadata.Color.ICE_BLUE,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.LILAC_MIST,
            SonosMetadata.Color.FOREST_GREEN,
            -> R.drawable.ic_devices_m6_white

            SonosMetadata.Color.STORMY_GREY -> R.drawable.ic_devices_m6_grey
            SonosMetadata.Color.LIGHT_ROSE -> R.drawable.ic_devices_m6_rose
            SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m6_black
        }

        // M7, M8, M9 and M10 share one color table, so the icon can come from another model's
        // artwork. For example, M7 with SPECKLED_BLACK returns ic_devices_m10_black and M10 with
        // VIOLET returns ic_devices_m8_violet.
        SonosMetadata.Model.M7,
        SonosMetadata.Model.M8,
        SonosMetadata.Model.M9,
        SonosMetadata.Model.M10,
        -> when (sonosColor) {
            null,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.OCEAN_BLUE,
            SonosMetadata.Color.ICE_BLUE,
            SonosMetadata.Color.LILAC_MIST,
            SonosMetadata.Color.LIGHT_ROSE,
            SonosMetadata.Color.FOREST_GREEN,
            -> R.drawable.ic_devices_m9_white

            SonosMetadata.Color.SPECKLED_WHITE -> R.drawable.ic_devices_m10_white
            SonosMetadata.Color.SPECKLED_BLACK -> R.drawable.ic_devices_m10_black
            SonosMetadata.Color.ROSE_GOLD -> R.drawable.ic_devices_m9_rose
            SonosMetadata.Color.VIOLET -> R.drawable.ic_devices_m8_violet
            SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m9_black
        }

        // E11 needs no color lookup and always gets the eplatform icon.
        SonosMetadata.Model.E11 -> R.drawable.ic_devices_eplatform
    }

    // HCB_G5 and SONOS_G5 ignore sonosModel entirely and reuse the M5 color mapping, so their
    // icons come from the m5 set.
    HCB_G5,
    SONOS_G5 -> when (sonosColor) {
        null,
        SonosMetadata.Color.LEOPARD_PRINT,
        SonosMetadata.Color.AURORA_GOLD,
        SonosMetadata.Color.UNDEFINED,
        SonosMetadata.Color.WHITE,
        SonosMetadata.Color.SPECKLED_WHITE,
        SonosMetadata.Color.SPECKLED_BLACK,
        SonosMetadata.Color.STORMY_GREY,
        SonosMetadata.Color.PURPLE_RAIN,
        SonosMetadata.Color.DEEP_BLACK,
        SonosMetadata.Color.DARK_BLUE,
        SonosMetadata.Color.LIGHT_BLUE,
        SonosMetadata.Color.OCEAN_BLUE,
        SonosMetadata.Color.ICE_BLUE,
        SonosMetadata.Color.ROSE_GOLD,
        SonosMetadata.Color.VIOLET,
        SonosMetadata.Color.LILAC_MIST,
        -> R.drawable.ic_devices_m5_white

        SonosMetadata.Color.FOREST_GREEN -> R.drawable.ic_devices_m5_forest_green
        SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m5_black
        SonosMetadata.Color.LIGHT_ROSE -> R.drawable.ic_devices_m5_rose
    }

    // SONOS_G4 ignores sonosModel and uses m4 artwork. ICE_BLUE, OCEAN_BLUE, LILAC_MIST and ONYX
    // get their own drawables; every other color, null included, gives the m4 white icon.
    SONOS_G4 -> when (sonosColor) {
        null,
        SonosMetadata.Color.LEOPARD_PRINT,
        SonosMetadata.Color.AURORA_GOLD,
        SonosMetadata.Color.UNDEFINED,
        SonosMetadata.Color.WHITE,
        SonosMetadata.Color.SPECKLED_WHITE,
        SonosMetadata.Color.SPECKLED_BLACK,
        SonosMetadata.Color.STORMY_GREY,
        SonosMetadata.Color.PURPLE_RAIN,
        SonosMetadata.Color.DEEP_BLACK,
        SonosMetadata.Color.DARK_BLUE,
        SonosMetadata.Color.LIGHT_BLUE,
        SonosMetadata.Color.ROSE_GOLD,
        SonosMetadata.Color.LIGHT_ROSE,
        SonosMetadata.Color.VIOLET,
        SonosMetadata.Color.FOREST_GREEN,
        -> R.drawable.ic_devices_m4_white

        SonosMetadata.Color.ICE_BLUE -> R.drawable.ic_devices_m4_ice_blue
        SonosMetadata.Color.OCEAN_BLUE -> R.drawable.ic_devices_m4_ocean_blue
        SonosMetadata.Color.LILAC_MIST -> R.drawable.ic_devices_m4_lavendar
        SonosMetadata.Color.ONYX -> R.drawable.ic_devices_m4_black
    }

    // Both eplatform types return the eplatform icon whatever the metadata.
    HCB_EPLATFORM,
    SONOS_EPLATFORM -> R.drawable.ic_devices_eplatform
    D700_4_MODE, D700_5_MODE, D700_6_MODE -> R.drawable.ic_devices_d700
    // The D601 and D21 variants, the experimental types and UNKNOWN all share the d601 icon.
    D601_1_MODE,
    D601_2A_MODE,
    D601_2B_MODE,
    D601_3A_MODE,
    D601_3B_MODE,
    D601_4_MODE,
    D601_5_MODE,
    D601_X_MODE,
    D21_1_MODE,
    D21_2A_MODE,
    D21_2B_MODE,
    D21_3_MODE,
    D21_3_MODE_WHITENING,
    D21_4_MODE,
    D21_X_MODE,
    D21_EXPERIMENTAL,
    EXPERIMENTAL,
    UNKNOWN,
    -> R.drawable.ic_devices_d601

    // D36 variants, the experimental one included, share the d36 icon.
    D36_5_MODE,
    D36_6_MODE,
    D36_X_MODE,
    D36_EXPERIMENTAL,
    -> R.drawable.ic_devices_d36
}

/**
 * Picks the handle drawable for a brush type, with the same branching shape as getDeviceIconRes.
 * Its model and color parameters are non-null, so callers must turn missing metadata into
 * UNDEFINED before calling. The handle sets differ from the icon sets: M5 and the G5 types use
 * galaxy_5 drawables, M4 and SONOS_G4 use galaxy_4, and an UNDEFINED model gives the plain sonos
 * handle. Example: SONOS, M4, ICE_BLUE returns brush_handle_sonos_galaxy_4_light_blue.
 */
fun Brush.Type.getBrushHandleDrawable(
    sonosModel: SonosMetadata.Model,
    sonosColor: SonosMetadata.Color,
): Int {
    return when (this) {
        // UNKNOWN is matched first and shares the d601 handle with the D601 and D21 types listed
        // further down.
        UNKNOWN -> R.drawable.brush_handle_d601

        SONOS,
        SONOS_BIG_TI,
        SONOS_X_MODE,
        -> when (sonosModel) {
            // M7, M8 and M9 share the plain sonos handle for most colors. Six colors get their own
            // drawables, and the two speckled ones are taken from the m10 set.
            SonosMetadata.Model.M7,
            SonosMetadata.Model.M8,
            SonosMetadata.Model.M9,
            -> when (sonosColor) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.LEOPARD_PRINT,
                SonosMetadata.Color.AURORA_GOLD,
                SonosMetadata.Color.STORMY_GREY,
                SonosMetadata.Color.DEEP_BLACK,
                SonosMetadata.Color.DARK_BLUE,
                SonosMetadata.Color.LIGHT_BLUE,
                SonosMetadata.Color.ICE_BLUE,
                SonosMetadata.Color.LILAC_MIST,
                SonosMetadata.Color.OCEAN_BLUE,
                SonosMetadata.Color.LIGHT_ROSE,
                SonosMetadata.Color.FOREST_GREEN,
                SonosMetadata.Color.UNDEFINED,
                -> R.drawable.brush_handle_sonos

                SonosMetadata.Color.SPECKLED_BLACK -> R.drawable.brush_handle_sonos_m10_speckled_black
                SonosMetadata.Color.SPECKLED_WHITE -> R.drawable.brush_handle_sonos_m10_speckled_white
                SonosMetadata.Color.ROSE_GOLD -> R.drawable.brush_handle_sonos_rose
                SonosMetadata.Color.PURPLE_RAIN -> R.drawable.brush_handle_sonos_pruple_rain
                SonosMetadata.Color.VIOLET -> R.drawable.brush_handle_sonos_violet
                SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_black
            }

            // M10 differs from M7 to M9 only in its default, the m10 white handle; its six special
            // colors map to the same drawables.
            SonosMetadata.Model.M10 -> when (sonosColor) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.LEOPARD_PRINT,
                SonosMetadata.Color.AURORA_GOLD,
                SonosMetadata.Color.STORMY_GREY,
                SonosMetadata.Color.DEEP_BLACK,
                SonosMetadata.Color.DARK_BLUE,
                SonosMetadata.Color.LIGHT_BLUE,
                SonosMetadata.Color.ICE_BLUE,
                SonosMetadata.Color.LILAC_MIST,
                SonosMetadata.Color.OCEAN_BLUE,
                SonosMetadata.Color.LIGHT_ROSE,
                SonosMetadata.Color.FOREST_GREEN,
                SonosMetadata.Color.UNDEFINED,
                -> R.drawable.brush_handle_sonos_m10_white

                SonosMetadata.Color.SPECKLED_BLACK -> R.drawable.brush_handle_sonos_m10_speckled_black
                SonosMetadata.Color.SPECKLED_WHITE -> R.drawable.brush_handle_sonos_m10_speckled_white
                SonosMetadata.Color.ROSE_GOLD -> R.drawable.brush_handle_sonos_rose
                SonosMetadata.Color.PURPLE_RAIN -> R.drawable.brush_handle_sonos_pruple_rain
                SonosMetadata.Color.VIOLET -> R.drawable.brush_handle_sonos_violet
                SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_black
            }

            // M6 has its own handles only for STORMY_GREY, LIGHT_ROSE and ONYX; all other colors
            // use the m6 handle.
            SonosMetadata.Model.M6 -> when (sonosColor) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.LEOPARD_PRINT,
                SonosMetadata.Color.AURORA_GOLD,
                SonosMetadata.Color.SPECKLED_WHITE,
                SonosMetadata.Color.SPECKLED_BLACK,
                SonosMetadata.Color.ROSE_GOLD,
                SonosMetadata.Color.PURPLE_RAIN,
                SonosMetadata.Color.DEEP_BLACK,
                SonosMetadata.Color.DARK_BLUE,
                SonosMetadata.Color.LIGHT_BLUE,
                SonosMetadata.Color.OCEAN_BLUE,
                SonosMetadata.Color.ICE_BLUE,
                SonosMetadata.Color.VIOLET,
                SonosMetadata.Color.LILAC_MIST,
                SonosMetadata.Color.FOREST_GREEN,
                SonosMetadata.Color.UNDEFINED,
                -> R.drawable.brush_handle_sonos_m6

                SonosMetadata.Color.STORMY_GREY -> R.drawable.brush_handle_sonos_m6_grey
                SonosMetadata.Color.LIGHT_ROSE -> R.drawable.brush_handle_sonos_m6_rose
                SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_m6_black
            }

            // M5 uses the galaxy_5 handle set, the same one the G5 types use below.
            SonosMetadata.Model.M5 -> when (sonosColor) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.LEOPARD_PRINT,
                SonosMetadata.Color.AURORA_GOLD,
                SonosMetadata.Color.SPECKLED_WHITE,
                SonosMetadata.Color.SPECKLED_BLACK,
                SonosMetadata.Color.STORMY_GREY,
                SonosMetadata.Color.PURPLE_RAIN,
                SonosMetadata.Color.DEEP_BLACK,
                SonosMetadata.Color.DARK_BLUE,
                SonosMetadata.Color.LIGHT_BLUE,
                SonosMetadata.Color.ROSE_GOLD,
                SonosMetadata.Color.VIOLET,
                SonosMetadata.Color.ICE_BLUE,
                SonosMetadata.Color.LILAC_MIST,
                SonosMetadata.Color.UNDEFINED,
                SonosMetadata.Color.OCEAN_BLUE,
                -> R.drawable.brush_handle_sonos_galaxy_5

                SonosMetadata.Color.FOREST_GREEN -> R.drawable.brush_handle_sonos_galaxy_5_forest_green
                SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_galaxy_5_black
                SonosMetadata.Color.LIGHT_ROSE -> R.drawable.brush_handle_sonos_galaxy_5_rose
            }

            // M4 uses the galaxy_4 set; ICE_BLUE maps to the light_blue drawable and LILAC_MIST to
            // the violet one.
            SonosMetadata.Model.M4 -> when (sonosColor) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.LEOPARD_PRINT,
                SonosMetadata.Color.AURORA_GOLD,
                SonosMetadata.Color.SPECKLED_WHITE,
                SonosMetadata.Color.SPECKLED_BLACK,
                SonosMetadata.Color.STORMY_GREY,
                SonosMetadata.Color.PURPLE_RAIN,
                SonosMetadata.Color.DEEP_BLACK,
                SonosMetadata.Color.DARK_BLUE,
                SonosMetadata.Color.LIGHT_BLUE,
                SonosMetadata.Color.ROSE_GOLD,
                SonosMetadata.Color.VIOLET,
                SonosMetadata.Color.LIGHT_ROSE,
                SonosMetadata.Color.FOREST_GREEN,
                SonosMetadata.Color.UNDEFINED,
                -> R.drawable.brush_handle_sonos_galaxy_4

                SonosMetadata.Color.OCEAN_BLUE -> R.drawable.brush_handle_sonos_galaxy_4_ocean_blue
                SonosMetadata.Color.ICE_BLUE -> R.drawable.brush_handle_sonos_galaxy_4_light_blue
                SonosMetadata.Color.LILAC_MIST -> R.drawable.brush_handle_sonos_galaxy_4_violet
                SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_galaxy_4_black
            }

            // E11 and an UNDEFINED model need no color lookup; UNDEFINED falls back to the plain
            // sonos handle.
            SonosMetadata.Model.E11 -> R.drawable.brush_handle_sonos_eplatform
            SonosMetadata.Model.UNDEFINED -> R.drawable.brush_handle_sonos
        }

        // The G5 types skip the model and choose from the galaxy_5 set by color alone.
        HCB_G5,
        SONOS_G5 -> when (sonosColor) {
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.ICE_BLUE,
            SonosMetadata.Color.LILAC_MIST,
            SonosMetadata.Color.OCEAN_BLUE,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.UNDEFINED,
            -> R.drawable.brush_handle_sonos_galaxy_5

            SonosMetadata.Color.FOREST_GREEN -> R.drawable.brush_handle_sonos_galaxy_5_forest_green
            SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_galaxy_5_black
            SonosMetadata.Color.LIGHT_ROSE -> R.drawable.brush_handle_sonos_galaxy_5_rose
        }

        // Eplatform types ignore both parameters.
        HCB_EPLATFORM,
        SONOS_EPLATFORM -> R.drawable.brush_handle_sonos_eplatform
        // SONOS_G4 picks from the galaxy_4 set by color alone, with the same four special colors
        // as the M4 branch above.
        SONOS_G4 -> when (sonosColor) {
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.LEOPARD_PRINT,
            SonosMetadata.Color.AURORA_GOLD,
            SonosMetadata.Color.DEEP_BLACK,
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.SPECKLED_BLACK,
            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.LIGHT_ROSE,
            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.LIGHT_BLUE,
            SonosMetadata.Color.FOREST_GREEN,
            SonosMetadata.Color.UNDEFINED,
            SonosMetadata.Color.PURPLE_RAIN,
            SonosMetadata.Color.STORMY_GREY,
            -> R.drawable.brush_handle_sonos_galaxy_4

            SonosMetadata.Color.OCEAN_BLUE -> R.drawable.brush_handle_sonos_galaxy_4_ocean_blue
            SonosMetadata.Color.ICE_BLUE -> R.drawable.brush_handle_sonos_galaxy_4_light_blue
            SonosMetadata.Color.LILAC_MIST -> R.drawable.brush_handle_sonos_galaxy_4_violet
            SonosMetadata.Color.ONYX -> R.drawable.brush_handle_sonos_galaxy_4_black
        }

        D700_4_MODE,
        D700_5_MODE,
        D700_6_MODE,
        -> R.drawable.brush_handle_d700

        // The D601 and D21 variants and EXPERIMENTAL share the d601 handle with UNKNOWN.
        D601_1_MODE,
        D601_2A_MODE,
        D601_2B_MODE,
        D601_3A_MODE,
        D601_3B_MODE,
        D601_4_MODE,
        D601_5_MODE,
        D601_X_MODE,
        D21_1_MODE,
        D21_2A_MODE,
        D21_2B_MODE,
        D21_3_MODE,
        D21_3_MODE_WHITENING,
        D21_4_MODE,
        D21_X_MODE,
        D21_EXPERIMENTAL,
        EXPERIMENTAL,
        -> R.drawable.brush_handle_d601

        D701_5_MODE,
        D701_6_MODE,
        D701_X_MODE,
        D706_5_MODE_CHINA,
        D706_6_MODE_CHINA,
        D706_X_MODE_CHINA,
        D706_5_MODE,
        D706_6_MODE,
        D706_X_MODE,
        -> R.drawable.brush_handle_d701

        D36_5_MODE,
        D36_6_MODE,
        D36_X_MODE,
        D36_EXPERIMENTAL,
        -> R.drawable.brush_handle_d36
    }
}

/**
 * Compares by Protocol's natural ordering through compareTo, so the result depends on the
 * declaration order of its constants, UNKNOWN included; V005 itself gives true.
 */
val Brush.protocolAtLeastV005: Boolean
    get() = protocolVersion >= Protocol.V005

/**
 * Chooses the CominoMode for a brush type. Only the three D701 types get
 * LIVE_ACCELEROMETER_HIGH_PERFORMANCE, the same three that accelerometerMode reports. Every other
 * type, and a null receiver through the else branch, gets LIVE_FULL_HIGH_PERFORMANCE.
 */
fun Brush.Type?.getCominoMode(): CominoMode {
    return when (this) {
        D701_X_MODE,
        D701_6_MODE,
        D701_5_MODE,
            -> CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE

        else -> CominoMode.LIVE_FULL_HIGH_PERFORMANCE
    }
}

/**
 * Returns the brushing modes a brush type offers, in the order listed. A null receiver is treated
 * as SONOS, so its list then comes entirely from model. Legacy types get fixed lists of pre-V006
 * modes and SONOS_X_MODE gets only V006_CLEAN. The other Sonos-style types defer to
 * getModesForSonosModel, and a null model gives an empty list. Example: D601_3A_MODE gives
 * [DAILY_CLEAN, SENSITIVE, MASSAGE], while SONOS with M8 gives the seven V006 modes minus
 * V006_TONGUE, six in all.
 */
fun Brush.Type?.getBrushModes(model: SonosMetadata.Model?) =
    when (this ?: SONOS) {
        // The single-mode and experimental types, UNKNOWN among them, offer only DAILY_CLEAN.
        D701_X_MODE,
        D706_X_MODE,
        D706_X_MODE_CHINA,
        D36_EXPERIMENTAL,
        D36_X_MODE,
        UNKNOWN,
        EXPERIMENTAL,
        D601_1_MODE,
        D601_X_MODE,
        D21_EXPERIMENTAL,
        D21_X_MODE,
        D21_1_MODE,
            -> listOf(DAILY_CLEAN)

        // Five-mode types. The D36 lists below differ from these by offering DEEP_CLEAN where
        // these have PRO_CLEAN.
        D701_5_MODE,
        D706_5_MODE,
        D706_5_MODE_CHINA,
        D601_5_MODE,
        D700_5_MODE
            -> listOf(DAILY_CLEAN, PRO_CLEAN, SENSITIVE, WHITENING, MASSAGE)

        // Six-mode types add TONGUE_CLEAN at the end of the five-mode list.
        D701_6_MODE,
        D706_6_MODE,
        D706_6_MODE_CHINA,
        D700_6_MODE
            -> listOf(DAILY_CLEAN, PRO_CLEAN, SENSITIVE, WHITENING, MASSAGE, TONGUE_CLEAN)

        D36_6_MODE
            -> listOf(DAILY_CLEAN, DEEP_CLEAN, SENSITIVE, WHITENING, MASSAGE, TONGUE_CLEAN)

        D36_5_MODE
            -> listOf(DAILY_CLEAN, DEEP_CLEAN, SENSITIVE, WHITENING, MASSAGE)

        // From here on, each list is shared by one D601 variant and one D21 variant.
        D601_4_MODE,
        D21_4_MODE,
            -> listOf(DAILY_CLEAN, SENSITIVE, WHITENING, MASSAGE)

        D601_3A_MODE,
        D21_3_MODE,
            -> listOf(DAILY_CLEAN, SENSITIVE, MASSAGE)

        D601_2A_MODE,
        D21_2A_MODE,
            -> listOf(DAILY_CLEAN, SENSITIVE)

        D601_2B_MODE,
        D21_2B_MODE,
            -> listOf(DAILY_CLEAN, MASSAGE)

        D601_3B_MODE,
        D21_3_MODE_WHITENING,
            -> listOf(DAILY_CLEAN, SENSITIVE, WHITENING)

        // D700_4_MODE keeps PRO_CLEAN but has no MASSAGE.
        D700_4_MODE
            -> listOf(DAILY_CLEAN, PRO_CLEAN, SENSITIVE, WHITENING)


        // SONOS_X_MODE ignores model and offers a single mode.
        SONOS_X_MODE -> listOf(V006_CLEAN)

        // Here the model, not the type, decides. The ?. on model means a missing model gives an
        // empty list rather than the list used for UNDEFINED.
        SONOS,
        SONOS_BIG_TI,
        HCB_G5,
        SONOS_G5,
        HCB_EPLATFORM,
        SONOS_EPLATFORM,
        SONOS_G4,
            -> model?.getModesForSonosModel() ?: emptyList()
    }

/**
 * True for the tongue mode of either protocol, TONGUE_CLEAN or V006_TONGUE.
 */
val Mode.isTongueMode: Boolean
    get() = this == TONGUE_CLEAN || this == V006_TONGUE

/**
 * Removes only V006_TONGUE, not the legacy TONGUE_CLEAN; it is applied only to v006Modes output.
 * filterNot returns a new list and keeps the order of the remaining modes.
 */
private fun List<Mode>.excludeTongueMode(): List<Mode> =
    this@excludeTongueMode.filterNot { mode ->
        mode == Mode.V006_TONGUE
    }

/**
 * Removes only V006_SOFT_PLUS, keeping the order of the rest.
 */
private fun List<Mode>.excludeSoftPlusMode(): List<Mode> =
    this@excludeSoftPlusMode.filterNot { mode ->
        mode == Mode.V006_SOFT_PLUS
    }

/**
 * Narrows the seven V006 modes by model. M9 and M10 keep all seven, M8 drops V006_TONGUE and keeps
 * six, and every other model, UNDEFINED included, also drops V006_SOFT_PLUS and keeps five.
 */
private fun SonosMetadata.Model?.getModesForSonosModel(): List<Mode> =
    when (this) {
        // getBrushModes never reaches this branch because it skips the call for a null model, but
        // the branch keeps the when complete for the nullable receiver.
        null -> emptyList()

        SonosMetadata.Model.M9,
        SonosMetadata.Model.M10,
            -> v006Modes()

        SonosMetadata.Model.M8 -> v006Modes().excludeTongueMode()

        SonosMetadata.Model.M7,
        SonosMetadata.Model.M6,
        SonosMetadata.Model.M5,
        SonosMetadata.Model.M4,
        SonosMetadata.Model.E11,
        SonosMetadata.Model.UNDEFINED,
            -> v006Modes().excludeTongueMode().excludeSoftPlusMode()
    }

/**
 * Builds a new list on each call, so the filtering done by callers never touches a shared list.
 * The order here is the order in which the modes are returned.
 */
private fun v006Modes(): List<Mode> =
    listOf(
        V006_CLEAN,
        V006_SOFT,
        V006_MASSAGE,
        V006_POLISH,
        V006_TURBO,
        V006_SOFT_PLUS,
        V006_TONGUE,
    )

/**
 * Formats the version for display. When isSonos() is true, three numbers are zero-padded to two
 * digits and joined with dots, so 3, 12 and 7 give "03.12.07", and a value of 100 or more prints
 * in full. Other brushes show softwareVersion alone, unpadded.
 */
fun Brush.getFirmwareVersionString(): String =
        if (isSonos()) {
            "%02d.%02d.%02d".format(
                secondControllerVersion,
                softwareVersion,
                mediaContentVersion,
            )
        } else {
            "$softwareVersion"
        }

/**
 * When isSonos() is true, appends the model's string form after a dash, for example "name - M9".
 * When metadata or its model is null the suffix reads UNKNOWN.
 */
fun Brush.displayName(metadata: SonosMetadata?): String =
    if (isSonos()) {
        "${deviceName} - ${metadata?.model ?: "UNKNOWN"}"
    } else {
        // Other brushes show deviceName unchanged, and the metadata argument is not read.
        deviceName
    }


/**
 * True only for M4, M5 and M10; null and every other model give false.
 */
fun SonosMetadata.Model?.isHighEndSonosModel(): Boolean =
    when (this) {
        SonosMetadata.Model.M4,
        SonosMetadata.Model.M5,
        SonosMetadata.Model.M10,
            -> true

        else -> false
    }

/**
 * False when the metadata or its model is null.
 */
fun SonosMetadata?.hasHighEndSonosModel(): Boolean = this?.model?.isHighEndSonosModel() ?: false

/**
 * True only for the three D701 types. A null brush yields a null deviceType, which is not in the
 * list, so the result is false.
 */
val Brush?.accelerometerMode: Boolean
    get() = this?.deviceType in listOf(D701_5_MODE, D701_6_MODE, D701_X_MODE)

/**
 * A null brush gives false.
 */
val Brush?.isSonosG4: Boolean
    get() = this?.deviceType == SONOS_G4

/**
 * Checks SONOS_G4 and SONOS_G5 only, so HCB_G5 gives false, as does a null brush.
 */
fun Brush?.isSonosG4OrG5(): Boolean =
    this?.deviceType in listOf(SONOS_G4, SONOS_G5)


/**
 * True only for OCEAN_BLUE.
 */
val SonosMetadata.Color.isOceanBlue: Boolean
    get() = when (this) {
        SonosMetadata.Color.OCEAN_BLUE -> true
        else -> false
    }

/**
 * False when metadata or its color is null.
 */
val SonosMetadata?.hasOceanBlue: Boolean
    get() = this?.color?.isOceanBlue ?: false

/**
 * V001 through V005 count as legacy; V006 onward and UNKNOWN do not. V005 is therefore both legacy
 * and true for protocolAtLeastV005.
 */
val Brush.isLegacyProtocol: Boolean
    get() = when (protocolVersion) {
        Protocol.V001,
        Protocol.V002,
        Protocol.V003,
        Protocol.V004,
        Protocol.V005,
        -> true

        Protocol.V006,
        Protocol.V007,
        Protocol.V008,
        Protocol.V009,
        Protocol.UNKNOWN,
        -> false
    }

/**
 * Exact match on the two versions, so V008, V009 and UNKNOWN give false.
 */
val Brush.isProtocolV006orV007: Boolean
    get() = protocolVersion == Protocol.V006 || protocolVersion == Protocol.V007


/**
 * The when lists every type with no else branch, so each new Brush.Type must be placed in one of
 * the two groups.
 */
val Brush?.isSonosFamilyDevice: Boolean
    get() = when (this?.deviceType) {
        // Every D-prefixed type, EXPERIMENTAL and UNKNOWN return false.
        EXPERIMENTAL,
        UNKNOWN,
        D21_1_MODE,
        D21_2A_MODE,
        D21_2B_MODE,
        D21_3_MODE,
        D21_3_MODE_WHITENING,
        D21_4_MODE,
        D21_EXPERIMENTAL,
        D21_X_MODE,
        D601_1_MODE,
        D601_2A_MODE,
        D601_2B_MODE,
        D601_3A_MODE,
        D601_3B_MODE,
        D601_4_MODE,
        D601_5_MODE,
        D601_X_MODE,
        D700_4_MODE,
        D700_5_MODE,
        D700_6_MODE,
        D701_5_MODE,
        D701_6_MODE,
        D701_X_MODE,
        D706_5_MODE,
        D706_5_MODE_CHINA,
        D706_6_MODE,
        D706_6_MODE_CHINA,
        D706_X_MODE,
        D706_X_MODE_CHINA,
        D36_EXPERIMENTAL,
        D36_5_MODE,
        D36_6_MODE,
        D36_X_MODE,
            -> false

        // A null deviceType, which is what a null brush yields, is grouped with the Sonos-style
        // types and returns true.
        null,
        SONOS,
        SONOS_BIG_TI,
        HCB_EPLATFORM,
        SONOS_EPLATFORM,
        SONOS_G4,
        HCB_G5,
        SONOS_G5,
        SONOS_X_MODE,
            -> true
    }

/**
 * Delegates to isSonosType on the brush's deviceType.
 */
val Brush.isSonosBrush: Boolean
    get() = deviceType.isSonosType

/**
 * Groups types differently from isSonosFamilyDevice: here the D701 and D706 types count as true,
 * while the eplatform types and SONOS_G4 count as false.
 */
val Brush.Type.isSonosType: Boolean
    get() = when (this) {
        // All D701 and D706 variants, the CHINA ones included.
        D701_X_MODE,
        D701_6_MODE,
        D701_5_MODE,
        D706_X_MODE,
        D706_X_MODE_CHINA,
        D706_6_MODE,
        D706_6_MODE_CHINA,
        D706_5_MODE,
        D706_5_MODE_CHINA,
            -> true

        SONOS,
        SONOS_BIG_TI,
        HCB_G5,
        SONOS_G5,
        SONOS_X_MODE,
            -> true

        // The eplatform types and SONOS_G4 are excluded.
        HCB_EPLATFORM,
        SONOS_EPLATFORM -> false
        SONOS_G4 -> false

        // The D36, D601, D21 and D700 types, EXPERIMENTAL and UNKNOWN give false.
        D36_EXPERIMENTAL,
        D36_X_MODE,
        D36_6_MODE,
        D36_5_MODE,
        UNKNOWN,
        EXPERIMENTAL,
        D601_1_MODE,
        D601_X_MODE,
        D601_5_MODE,
        D601_4_MODE,
        D601_3A_MODE,
        D601_2A_MODE,
        D601_2B_MODE,
        D601_3B_MODE,
        D21_EXPERIMENTAL,
        D21_X_MODE,
        D21_4_MODE,
        D21_3_MODE,
        D21_3_MODE_WHITENING,
        D21_2A_MODE,
        D21_2B_MODE,
        D21_1_MODE,
        D700_5_MODE,
        D700_4_MODE,
        D700_6_MODE,
            -> false
    }


/**
 * Returns a pair of drawable resource and string resource for a mode, drawable first. Legacy modes
 * use the _legacy icon set and V006 modes the newer set, and both share labels where they match;
 * for example, MASSAGE and V006_MASSAGE both use mode_gum_care. Constants not listed fall to the
 * else branch and show the daily clean icon with the mode_unknown label.
 */
val Mode.modeIconAndLabel: Pair<Int, Int>
    get() = when (this) {
        DAILY_CLEAN -> R.drawable.ic_mode_daily_clean_legacy to R.string.mode_daily_clean
        SENSITIVE -> R.drawable.ic_mode_sensitive_legacy to R.string.mode_sensitive
        MASSAGE -> R.drawable.ic_mode_massage_legacy to R.string.mode_gum_care
        WHITENING -> R.drawable.ic_mode_whiten_legacy to R.string.mode_whiten
        TONGUE_CLEAN -> R.drawable.ic_mode_tongue_legacy to R.string.mode_tongue
        // PRO_CLEAN and DEEP_CLEAN share the intense legacy icon but carry different labels.
        PRO_CLEAN -> R.drawable.ic_mode_intense_legacy to R.string.mode_intense
        DEEP_CLEAN -> R.drawable.ic_mode_intense_legacy to R.string.mode_deep_clean

        // V006 modes
        V006_CLEAN -> R.drawable.ic_mode_daily_clean to R.string.mode_daily_clean
        // V006_SOFT shares the sensitive label with SENSITIVE but uses the newer icon.
        V006_SOFT -> R.drawable.ic_mode_sensitive to R.string.mode_sensitive
        V006_MASSAGE -> R.drawable.ic_mode_gum_care to R.string.mode_gum_care
        V006_POLISH -> R.drawable.ic_mode_whiten to R.string.mode_whiten
        V006_TURBO -> R.drawable.ic_mode_intense to R.string.mode_intense
        // V006_SOFT_PLUS has its own super sensitive icon and label, with no legacy counterpart in
        // this mapping.
        V006_SOFT_PLUS -> R.drawable.ic_mode_super_sensitive to R.string.mode_super_sensitive
        V006_TONGUE -> R.drawable.ic_mode_tongue to R.string.mode_tongue
        // Both off states reuse the daily clean icon, and only the mode_off label tells them apart
        // from a cleaning mode.
        V006_OFF,
        OFF,
            -> R.drawable.ic_mode_daily_clean to R.string.mode_off

        // V006_SETTINGS also reuses the daily clean icon, with its own settings label.
        V006_SETTINGS -> R.drawable.ic_mode_daily_clean to R.string.mode_settings
        else -> R.drawable.ic_mode_daily_clean to R.string.mode_unknown
    }

// Complete list of all brush mode display information
val brushModeDisplays = listOf(
    BrushModeDisplay(
        R.drawable.ic_mode_daily_clean_legacy,
        R.drawable.ic_mode_daily_clean_legacy_disabled,
        R.string.more_brush_mode_daily_clean,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.DAILY_CLEAN
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_daily_clean,
        R.drawable.ic_mode_daily_clean_disabled,
        R.string.more_brush_mode_daily_clean,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_CLEAN
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_sensitive_legacy,
        R.drawable.ic_mode_sensitive_legacy_disabled,
        R.string.more_brush_mode_sensitive,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.SENSITIVE
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_sensitive,
        R.drawable.ic_mode_sensitive_disabled,
        R.string.more_brush_mode_sensitive,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_SOFT
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_massage_legacy,
        R.drawable.ic_mode_massage_legacy_disabled,
        R.string.more_brush_mode_gum_care,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.MASSAGE
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_gum_care,
        R.drawable.ic_mode_gum_care_disabled,
        R.string.more_brush_mode_gum_care,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_MASSAGE
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_whiten_legacy,
        R.drawable.ic_mode_whiten_legacy_disabled,
        R.string.more_brush_mode_whiten,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.WHITENING
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_whiten,
        R.drawable.ic_mode_whiten_disabled,
        R.string.more_brush_mode_whiten,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_POLISH
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_intense_legacy,
        R.drawable.ic_mode_intense_legacy_disabled,
        R.string.more_brush_mode_intense,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.PRO_CLEAN
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_intense_legacy,
        R.drawable.ic_mode_intense_legacy_disabled,
        R.string.more_brush_mode_deep_clean,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.DEEP_CLEAN
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_intense,
        R.drawable.ic_mode_intense_disabled,
        R.string.more_brush_mode_intense,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_TURBO
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_super_sensitive,
        R.drawable.ic_mode_super_sensitive_disabled,
        R.string.more_brush_mode_super_sensitive,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_SOFT_PLUS
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_tongue_legacy,
        R.drawable.ic_mode_tongue_legacy_disabled,
        R.string.more_brush_mode_tongue,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.TONGUE_CLEAN
    ),
    BrushModeDisplay(
        R.drawable.ic_mode_tongue,
        R.drawable.ic_mode_tongue_disabled,
        R.string.more_brush_mode_tongue,
        BrushModeStatus.ENABLED,
        BrushingMode.Mode.V006_TONGUE
    )
)

/**
 * Brushes with a handle display are the ones that show post-brushing statistics on it (assumed).
 */
fun Brush.hasDisplay(): Boolean = supportsPostBrushingStatistics()

/**
 * Brushes with motion sensors (position detection) carry the IMU calibration that is read from
 * them (assumed).
 */
fun Brush.hasCalibrationData(): Boolean = usesPositionDetection()
