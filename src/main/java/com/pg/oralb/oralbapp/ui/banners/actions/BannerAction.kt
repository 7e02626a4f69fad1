/*
 * Enumerates what a banner can trigger: fixed navigation or no-op objects, a wrapped lambda run on
 * demand, dismissal of a given banner, and opening a quick guide by its id.
 */
package com.pg.oralb.oralbapp.ui.banners.actions

import com.pg.oralb.oralbapp.ui.banners.ui.Banner

sealed class BannerAction {
    object GoToWifiNetwork : BannerAction()
    object DoNothing : BannerAction()
    object GoToGoals : BannerAction()

    class CustomAction(private val action: () -> Unit) : BannerAction() {
        fun run() {
            this.action()
        }
    }

    data class Dismiss(val banner: Banner) : BannerAction()

    data class OpenEducationalContent(val quickGuideId: String) : BannerAction()
}
