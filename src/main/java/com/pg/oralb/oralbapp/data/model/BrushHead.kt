/*
 * Holds brush head helpers with no instance state: the kinds of head, presets for remaining days,
 * and companion functions. These functions map a head type to its icon, give a head's life in
 * days, default a brushing time, and test whether a session is recent.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import com.pg.oralb.oralbapp.R
import java.time.ZonedDateTime

class BrushHead {
    enum class Type {
        UNKNOWN,
        CROSS_ACTION,
        PRECISION_CLEAN,
        WHITE_3D,
        GUM_CARE,
        DUAL_CLEAN,
        FLOSS_ACTION,
        SENSITIVE_CLEAN,
        DEEP_SWEEP,
        ORTHO,
        KIDS,
        IO_CLEAN,
        IO_SENSI,
        IO_TARGETED,
        IO_WHITEN,
        INTERPROXIMAL_CLEAN,
        TRI_ZONE
    }

    enum class DefaultAgeInDays(val value: Int) {
        /**
         * USE_SYNC_TIME holds Int.MAX_VALUE, outside the 30..90 range of the other presets, so its
         * value cannot be mistaken for a real remaining-day count.
         */
        USE_SYNC_TIME(Int.MAX_VALUE),
        NEW(90),
        FOURTEEN_DAYS(76),  // remainingDays = 90 - 14
        THIRTY_DAYS(60),    // remainingDays = 90 - 30
        SIXTY_DAYS(30)      // remainingDays = 90 - 60
    }

    companion object {
        /**
         * A brush head's life in days. This version gives every head type, sonic or not, the same
         * 90 days (DefaultAgeInDays counts down from 90; the home tracker tile shows 90).
         */
        @Suppress("UNUSED_PARAMETER")
        fun getMaxDays(brushHeadType: Type?, isSonic: Boolean): Int = 90

        /**
         * A null type is treated as UNKNOWN, which is the only case that reads isSonos: true picks
         * the sonos refill icon, and false picks the basic one. Every other type maps to one fixed
         * drawable.
         */
        @DrawableRes
        fun getIconResId(
            brushHeadType: Type?,
            isSonos: Boolean
        ): Int =
            when (brushHeadType ?: Type.UNKNOWN) {
                Type.CROSS_ACTION -> R.drawable.ic_brush_head_cross_action
                Type.PRECISION_CLEAN -> R.drawable.ic_brush_head_precision_clean
                Type.WHITE_3D -> R.drawable.ic_brush_head_3d_white
                Type.GUM_CARE -> R.drawable.ic_brush_head_pro_gum_care
                Type.DUAL_CLEAN -> R.drawable.ic_brush_head_dual_clean
                Type.FLOSS_ACTION -> R.drawable.ic_brush_head_floss_action
                Type.SENSITIVE_CLEAN -> R.drawable.ic_brush_head_sensitive
                Type.DEEP_SWEEP -> R.drawable.ic_brush_head_deep_sweep
                Type.ORTHO -> R.drawable.ic_brush_head_ortho
                Type.KIDS -> R.drawable.ic_brush_head_kids
                Type.IO_CLEAN -> R.drawable.ic_brush_head_io_ultimate_clean_white
                Type.IO_SENSI -> R.drawable.ic_brush_head_io_gentle_white
                Type.IO_TARGETED -> R.drawable.ic_brush_head_io_targeted_white
                Type.IO_WHITEN -> R.drawable.ic_brush_head_io_whiten
                Type.INTERPROXIMAL_CLEAN -> R.drawable.ic_brush_head_interproximal_clean
                Type.TRI_ZONE -> R.drawable.ic_brush_head_trizone
                Type.UNKNOWN -> if (isSonos) R.drawable.ic_refill_sonos else R.drawable.ic_refill_basic
            }

        /**
         * Returns the given seconds unchanged, including 0. When the argument is null it returns
         * 21600, which is 6 × 3600 seconds.
         */
        fun getBrushingTimeLeftOrDefault(brushingTimeLeftInSeconds: Int?): Int =
            brushingTimeLeftInSeconds
                ?: 21600 // Default value: 6 hours

        /**
         * True only when time is non-null, strictly after sessionStart, and sessionStart lies
         * within the 90 days before time. For example, a sessionStart 10 days before time gives
         * true, 100 days before gives false, and equal instants give false.
         */
        fun isRecentSession(time: ZonedDateTime?, sessionStart: ZonedDateTime): Boolean =
            time != null
                    && time.isAfter(sessionStart)
                    && sessionStart.isAfter(time.minusDays(90L))
    }
}
