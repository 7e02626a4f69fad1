/*
 * Defines the hub that banner logics, the UI-side BannerInteractor and the BannerActionInteractor
 * all attach to. Both interactors arrive through setters rather than a constructor. In
 * OBBannerMediator, showBanner notifies logics, while showBannerInfo asks the banner interactor to
 * display.
 */
package com.pg.oralb.oralbapp.ui.banners

import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.banners.actions.BannerActionInteractor
import com.pg.oralb.oralbapp.ui.banners.logic.BannerLogic
import com.pg.oralb.oralbapp.ui.banners.ui.Banner
import com.pg.oralb.oralbapp.ui.banners.ui.BannerInteractor

/**
 * Coordinates banner information between the [BannerInteractor] and the [BannerActionInteractor].
 */
interface BannerMediator {
    fun addLogic(bannerLogic: BannerLogic)
    fun dismissBanner(banner: Banner)
    fun dispatchAction(bannerAction: BannerAction)
    fun setActionInteractor(actionInteractor: BannerActionInteractor)
    fun setBannerInteractor(bannerInteractor: BannerInteractor)
    fun showBanner(banner: Banner)
    fun showBannerInfo(bannerInfo: BannerInfo)
}
