/*
 * Routes banner traffic. showBannerInfo goes to the banner interactor, and actions go to the
 * action interactor. Show and dismiss notices go to the first registered logic whose bannerType
 * matches. Both interactors start as the Empty objects, so calls made before the setters run go to
 * those.
 */
package com.pg.oralb.oralbapp.ui.banners

import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.banners.actions.BannerActionInteractor
import com.pg.oralb.oralbapp.ui.banners.actions.EmptyBannerActionInteractor
import com.pg.oralb.oralbapp.ui.banners.logic.BannerLogic
import com.pg.oralb.oralbapp.ui.banners.ui.Banner
import com.pg.oralb.oralbapp.ui.banners.ui.BannerInteractor
import com.pg.oralb.oralbapp.ui.banners.ui.EmptyBannerInteractor

class OBBannerMediator : BannerMediator {

    /**
     * Order matters here: when two logics share a bannerType, only the earlier one added is
     * notified.
     */
    private val logics = mutableListOf<BannerLogic>()
    private var bannerInteractor: BannerInteractor = EmptyBannerInteractor
    private var actionInteractor: BannerActionInteractor = EmptyBannerActionInteractor

    override fun addLogic(bannerLogic: BannerLogic) {
        logics.add(bannerLogic)
    }

    override fun dismissBanner(banner: Banner) {
        // The Dismiss action is published before the logic hears onDismiss, and it is emitted even
        // when no logic matches.
        actionInteractor.dispatch(BannerAction.Dismiss(banner))
        logics.firstOrNull { it.getBannerType() == banner.bannerType }?.onDismiss(banner)
    }

    override fun showBanner(banner: Banner) {
        logics.firstOrNull { it.getBannerType() == banner.bannerType }?.onShow(banner)
    }

    override fun dispatchAction(bannerAction: BannerAction) {
        actionInteractor.dispatch(bannerAction)
    }

    override fun setActionInteractor(actionInteractor: BannerActionInteractor) {
        this.actionInteractor = actionInteractor
    }

    override fun setBannerInteractor(bannerInteractor: BannerInteractor) {
        this.bannerInteractor = bannerInteractor
    }

    override fun showBannerInfo(bannerInfo: BannerInfo) {
        bannerInteractor.show(bannerInfo)
    }
}
