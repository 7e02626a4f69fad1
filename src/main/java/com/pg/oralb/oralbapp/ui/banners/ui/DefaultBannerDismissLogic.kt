/*
 * Default rule: a challenge-started banner is dismissed on the Goals screen and a low-battery
 * banner on the Home screen, and every other type returns false.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerScreen
import com.pg.oralb.oralbapp.ui.banners.BannerType

object DefaultBannerDismissLogic : BannerDismissLogic {
    override fun shouldDismiss(bannerType: BannerType, bannerScreen: BannerScreen): Boolean {
        // The when has no else branch, so adding a BannerType forces a decision here.
        return when (bannerType) {
            BannerType.PowerHabitsEducationalContent -> false
            BannerType.ChallengeStarted -> bannerScreen == BannerScreen.Goals
            BannerType.LowBattery -> bannerScreen == BannerScreen.Home
            BannerType.PointsEarned -> false
            BannerType.IoSenseWifiNotConnected -> false
            BannerType.D701Migration -> false
        }
    }
}
