package com.pg.oralb.oralbapp.data.model.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.data.model.WifiStrength

/**
 * Represents a row with left vector, network name, text, and wifi strength vector
 */
data class WifiNetworkRowState(
    @DrawableRes val leadingIcon: Int = 0,
    val networkName: String? = null,
    @StringRes val otherTitleResId: Int = 0,
    val wifiStrength: WifiStrength? = null,
    val encrypted: Boolean = false,
    val isEnabled: Boolean = true,
    val isHeader: Boolean = false
)
