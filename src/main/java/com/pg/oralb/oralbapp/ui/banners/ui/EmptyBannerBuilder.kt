/*
 * Fallback builder that logs that no builder is attached and always returns null.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import timber.log.Timber

internal object EmptyBannerBuilder : BannerBuilder {
    override fun build(bannerInfo: BannerInfo): Banner? {
        Timber.w("No Banner UI Builder attached")
        return null
    }
}
