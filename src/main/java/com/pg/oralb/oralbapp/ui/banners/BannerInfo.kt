/*
 * Bundles what one banner needs: its type, title, icon, content, optional button labels, the two
 * button actions, a close callback and a duration.
 */
package com.pg.oralb.oralbapp.ui.banners

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction

data class BannerInfo(
    val bannerType: BannerType,
    val title: BannerPropertyType,
    val icon: BannerPropertyType,
    val content: BannerPropertyType,
    @StringRes val primaryButtonResourceId: Int? = null,
    @StringRes val secondaryButtonResourceId: Int? = null,
    val primaryAction: BannerAction = BannerAction.DoNothing,
    val secondaryAction: BannerAction = BannerAction.DoNothing,
    val onClose: () -> Unit = { },
    val duration: BannerDuration = BannerDuration.Indefinite
)
