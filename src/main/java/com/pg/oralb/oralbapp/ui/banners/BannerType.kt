/*
 * Identifies each banner kind, and OBBannerMediator matches logics to banners by this value.
 */
package com.pg.oralb.oralbapp.ui.banners

enum class BannerType {
    PowerHabitsEducationalContent,
    ChallengeStarted,
    PointsEarned,
    IoSenseWifiNotConnected,
    LowBattery,
    D701Migration,
}
