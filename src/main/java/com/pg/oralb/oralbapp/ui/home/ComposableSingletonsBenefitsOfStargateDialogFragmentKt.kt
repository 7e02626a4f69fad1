package com.pg.oralb.oralbapp.ui.home

import androidx.compose.runtime.Composable

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.TipCard

/** Tip card about devices shown in the benefits dialog. */
internal val benefitsDevicesTipCard: @Composable () -> Unit = {
    TipCard(
        R.string.app_vs_stg_benefits_popup_devices_tip_title,
        R.string.app_vs_stg_benefits_popup_devices_tip_description
    )
}
