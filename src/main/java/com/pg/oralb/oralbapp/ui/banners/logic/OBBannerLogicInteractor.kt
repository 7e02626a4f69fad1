/*
 * Interactor holding a banner logic repository; it declares no members.
 */
package com.pg.oralb.oralbapp.ui.banners.logic

class OBBannerLogicInteractor(
    private val repository: BannerLogicRepository
) : BannerLogicInteractor
