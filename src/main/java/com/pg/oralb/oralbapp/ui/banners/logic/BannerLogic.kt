/*
 * Base for per-type banner behaviour: subclasses keep the mediator given at construction, report
 * their banner type, and react when a banner is shown or dismissed.
 */
package com.pg.oralb.oralbapp.ui.banners.logic

import com.pg.oralb.oralbapp.ui.banners.BannerMediator
import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.ui.banners.ui.Banner

abstract class BannerLogic(private val bannerMediator: BannerMediator) {
    protected fun getBannerMediator(): BannerMediator {
        return bannerMediator
    }

    abstract fun getBannerType(): BannerType
    abstract fun onShow(banner: Banner)
    abstract fun onDismiss(banner: Banner)
}
