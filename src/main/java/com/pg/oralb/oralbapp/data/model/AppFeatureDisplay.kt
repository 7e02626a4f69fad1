package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One onboarding app-feature page: its icon and its text. Serializable so that it travels in the
 * page fragment's arguments.
 */
data class AppFeatureDisplay(
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
) : Serializable
