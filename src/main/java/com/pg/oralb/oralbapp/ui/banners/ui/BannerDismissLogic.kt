/*
 * Decides, from a banner type and the screen now shown, whether that banner should be dismissed.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerScreen
import com.pg.oralb.oralbapp.ui.banners.BannerType

fun interface BannerDismissLogic {
    fun shouldDismiss(bannerType: BannerType, bannerScreen: BannerScreen): Boolean
}
