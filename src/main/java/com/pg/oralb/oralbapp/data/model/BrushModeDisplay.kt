/*
 * Describes one brushing mode option, with enabled and disabled icons; isEnabled is derived from
 * status, so only ENABLED counts.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode

data class BrushModeDisplay(
    @DrawableRes val icon: Int,
    @DrawableRes val disabledIcon: Int,
    @StringRes val titleResId: Int,
    val status: BrushModeStatus,
    val brushingMode: BrushingMode.Mode
) {
    val isEnabled: Boolean
        get() = status == BrushModeStatus.ENABLED
}
