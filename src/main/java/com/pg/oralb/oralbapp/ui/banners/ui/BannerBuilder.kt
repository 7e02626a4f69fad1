/*
 * Builds a Banner from a BannerInfo, or returns null when none is built.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerInfo

fun interface BannerBuilder {
    fun build(bannerInfo: BannerInfo): Banner?
}
