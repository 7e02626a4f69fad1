/*
 * Contract for the banner controller: showing BannerInfo, reacting to screen changes, hiding or
 * dismissing the current banner, swapping the builder and reporting whether a type is showing or
 * queued.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerScreen
import com.pg.oralb.oralbapp.ui.banners.BannerType

interface BannerInteractor {
    fun show(bannerInfo: BannerInfo)
    fun onScreenChanged(bannerScreen: BannerScreen)
    fun setBannerBuilder(builder: BannerBuilder)
    fun hideCurrent()
    fun dismissCurrent()
    fun isShowing(bannerType: BannerType): Boolean
    fun isQueued(bannerType: BannerType): Boolean
}
