/*
 * Declares one builder per banner kind, and the builders that take onClose receive that callback
 * from the caller.
 */
package com.pg.oralb.oralbapp.ui.banners

interface BannerInfoFactory {
    fun lowBatteryBanner(onClose: () -> Unit): BannerInfo
    fun migrationBanner(onClose: () -> Unit): BannerInfo
    fun pointsEarnedBanner(): BannerInfo
    fun wifiNotConnectedBanner(onClose: () -> Unit, onSecondaryAction: () -> Unit): BannerInfo
    fun challengeStartedBanner(): BannerInfo
}
