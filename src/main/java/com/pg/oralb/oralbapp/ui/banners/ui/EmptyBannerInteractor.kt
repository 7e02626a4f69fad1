/*
 * Do-nothing interactor: show, screen changes, hide and dismiss are ignored, and both queries
 * always return false. setBannerBuilder only replaces the stored builder, which starts as
 * EmptyBannerBuilder. Because this is an object, that builder is shared by every caller.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerScreen
import com.pg.oralb.oralbapp.ui.banners.BannerType

object EmptyBannerInteractor : BannerInteractor {
    private var builder: BannerBuilder = EmptyBannerBuilder

    override fun show(bannerInfo: BannerInfo) {
        // no op
    }

    override fun onScreenChanged(bannerScreen: BannerScreen) {
        // no op
    }

    override fun setBannerBuilder(builder: BannerBuilder) {
        EmptyBannerInteractor.builder = builder
    }


    override fun hideCurrent() {
        // no op
    }

    override fun dismissCurrent() {
        // no op
    }

    override fun isShowing(bannerType: BannerType) = false

    override fun isQueued(bannerType: BannerType) = false
}
