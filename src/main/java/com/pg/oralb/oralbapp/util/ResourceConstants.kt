/*
 * Holds fixed lookup tables for the app's colors and pictures, plus a country check, all reached
 * through the companion object so callers need no instance. The two pair maps link a base color to
 * a second color, one as packed color ints and one as resource ids. The primary and secondary id
 * lists together name every key of the resource-id map. The remaining functions pick a drawable or
 * string resource from a single flag or count. Each call or property access builds a fresh map or
 * list, so nothing is shared between callers.
 */
package com.pg.oralb.oralbapp.util

import android.graphics.Color
import com.pg.oralb.oralbapp.R

class ResourceConstants {
    companion object {
        /**
         * Keys and values are opaque ARGB ints from Color.rgb with alpha 255, so a lookup finds a
         * pair only when all three channels of the key match exactly.
         */
        fun getRgbColorPairs(): HashMap<Int, Int> {
            return hashMapOf(
                Color.rgb(255, 156, 73) to Color.rgb(252, 112, 0),
                Color.rgb(126, 225, 215) to Color.rgb(0, 255, 61),
                Color.rgb(208, 247, 156) to Color.rgb(43, 255, 0),
                Color.rgb(251, 204, 2) to Color.rgb(128, 255, 0),
                Color.rgb(244, 39, 149) to Color.rgb(178, 9, 26),
                Color.rgb(37, 133, 240) to Color.rgb(15, 91, 204),
                Color.rgb(255, 255, 255) to Color.rgb(68, 207, 100),
                Color.rgb(119, 206, 243) to Color.rgb(56, 195, 255),
                Color.rgb(132, 28, 200) to Color.rgb(25, 0, 41),
                Color.rgb(190, 133, 228) to Color.rgb(208, 89, 255),
                Color.rgb(207, 42, 172) to Color.rgb(81, 22, 144)
            )
        }

        /**
         * Keyed by color resource id, including the platform's android.R.color.white, with another
         * resource id as each value. The ids are not resolved here, so a caller needs Resources to
         * turn them into actual colors.
         */
        fun getColorResourcePairs(): HashMap<Int, Int> {
            return hashMapOf(
                R.color.strawberry to R.color.strawberry_actual,
                R.color.nurse to R.color.ring_nurse_actual,
                R.color.ring_green to R.color.ring_green_actual,
                R.color.mustard to R.color.mustard_actual,
                R.color.britney to R.color.britney_actual,
                R.color.sapphire to R.color.sapphire_actual,
                android.R.color.white to R.color.ring_white_actual,
                R.color.aloha to R.color.ring_aloha_actual,
                R.color.ring_purple to R.color.ring_purple_actual,
                R.color.ring_light_purple to R.color.ring_light_purple_actual,
                R.color.ring_magenta to R.color.ring_magenta_actual
            )
        }

        /**
         * This is a getter, so each access builds a new six-item list. Together with
         * secondaryColorIds it covers all eleven keys of getColorResourcePairs, with no id in both
         * lists.
         */
        val primaryColorIds: List<Int>
            get() = listOf(
                R.color.mustard,
                R.color.britney,
                R.color.sapphire,
                R.color.strawberry,
                R.color.nurse,
                android.R.color.white
            )

        /**
         * Holds five ids, none shared with primaryColorIds. An id added to either list has no pair
         * in getColorResourcePairs unless a matching key is added there too.
         */
        val secondaryColorIds: List<Int>
            get() = listOf(
                R.color.aloha,
                R.color.ring_green,
                R.color.ring_purple,
                R.color.ring_light_purple,
                R.color.ring_magenta
            )

        /**
         * Matches two-letter codes after uppercase(), which ignores the device locale, so "gb" and
         * "GB" both pass. A three-letter code or a code with surrounding spaces returns false.
         */
        fun isSupportedCountry(country: String): Boolean = when (country.uppercase()) {
            "AD", "AL", "AM", "AT", "BA", "BE", "BY", "CA", "CH", "CN",
            "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FO", "FR", "GB",
            "GE", "GI", "GR", "HR", "HU", "IE", "IM", "IS", "IT", "JP",
            "LI", "LT", "LU", "LV", "MC", "MD", "ME", "MK", "MT", "NL",
            "NO", "PL", "PT", "RO", "RS", "RU", "SE", "SI", "SK", "SM",
            "TR", "UA", "US", "VA", "XK" -> true
            else -> false
        }

        /**
         * This function and the next four follow one rule: true selects the io variant of the
         * picture and false the basic one, with no third case.
         */
        fun getProgressDrawableRes(isIo: Boolean): Int {
            return if (isIo) R.drawable.component_bh_tracker_progress_oralb_blue else R.drawable.component_bh_tracker_progress_sonos_blue
        }

        fun getGumGuardAlertIconRes(isIo: Boolean): Int {
            return if (isIo) R.drawable.ic_gum_guard_alert_io else R.drawable.ic_gum_guard_alert_basic
        }

        fun getLogoIconRes(isIo: Boolean): Int {
            return if (isIo) R.drawable.ic_oralb_io_logo_blue else R.drawable.ic_oralb_logo_blue
        }

        fun getLargeLogoRes(isIo: Boolean): Int {
            return if (isIo) R.drawable.ic_logo_io_large_white else R.drawable.ic_logo_oral_b_large_white
        }

        fun getWhiteLogoRes(isIo: Boolean): Int {
            return if (isIo) R.drawable.ic_oralb_io_logo_white else R.drawable.ic_oralb_logo_white
        }

        /**
         * The spoken form of a count of seconds, formatted with that count: singular for 1, plural
         * otherwise.
         */
        @JvmStatic
        fun getSecondsPlural(seconds: Int): Int =
            if (seconds == 1) R.string.accessibility_text_second else R.string.accessibility_text_seconds

        @JvmStatic
        fun getDurationStringRes(seconds: Int): Int = getSecondsPlural(seconds)

        /**
         * The brush handle picture for the io (sensor tracking) family or for the other brushes.
         */
        fun getBrushDrawable(isSensorTracking: Boolean): Int =
            if (isSensorTracking) R.drawable.brush_handle_sonos_white else R.drawable.brush_handle_d700

        /**
         * The icon beside the progress summary: the io score icon for the io family, otherwise the
         * basic guided-brushing history icon (the pair the same screen's average row uses).
         */
        fun summaryFor(isIo: Boolean): Int =
            if (isIo) R.drawable.ic_history_score_io else R.drawable.ic_user_brushing_guided_history_basic

        /**
         * The picture behind a brushing result: the dentition of all zone bases with position
         * detection, otherwise the brushing timer (the pair the home card backgrounds use).
         */
        fun getDentitionDrawable(isPositionDetection: Boolean): Int =
            if (isPositionDetection) R.drawable.bg_all_bases else R.drawable.bg_brushing_timer_home
    }
}
