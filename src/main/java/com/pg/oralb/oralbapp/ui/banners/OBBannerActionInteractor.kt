/*
 * Exposes dispatched banner actions as a shared flow, and registers itself with the mediator at
 * construction so the mediator's dispatches arrive here.
 */
package com.pg.oralb.oralbapp.ui.banners

import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.banners.actions.BannerActionInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OBBannerActionInteractor(
    bannerMediator: BannerMediator
) : BannerActionInteractor {
    /**
     * With one buffer slot that drops the oldest, tryEmit always succeeds, but slow collectors may
     * miss older actions and uncollected ones are lost.
     */
    private val mutableActions =
        MutableSharedFlow<BannerAction>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override val actions: SharedFlow<BannerAction> = mutableActions

    init {
        bannerMediator.setActionInteractor(this)
    }

    override fun dispatch(bannerAction: BannerAction) {
        mutableActions.tryEmit(bannerAction)
    }
}
