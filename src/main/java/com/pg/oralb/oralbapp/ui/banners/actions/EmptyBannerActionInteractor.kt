/*
 * No-op interactor: dispatch discards every action, and nothing emits into the shared flow, so
 * collectors of actions never receive a value.
 */
package com.pg.oralb.oralbapp.ui.banners.actions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object EmptyBannerActionInteractor : BannerActionInteractor {
    private val actionFlow = MutableSharedFlow<BannerAction>()
    override val actions: SharedFlow<BannerAction> get() = actionFlow

    override fun dispatch(bannerAction: BannerAction) {
        // Ignore
    }
}
