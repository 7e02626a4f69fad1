/*
 * Contract: dispatch banner actions and observe them through a shared flow.
 */
package com.pg.oralb.oralbapp.ui.banners.actions

import kotlinx.coroutines.flow.SharedFlow

interface BannerActionInteractor {
    val actions: SharedFlow<BannerAction>

    fun dispatch(bannerAction: BannerAction)
}
