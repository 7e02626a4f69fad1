/*
 * Builds the concrete BannerInfo for each banner kind from string and drawable resources. The
 * low-battery and migration banners wire the caller's onClose to both the close handler and their
 * single got-it button. The Wi-Fi banner keeps close and its secondary button as separate
 * callbacks. The points banner has no buttons and times out after five seconds. Every other banner
 * keeps the indefinite default.
 */
package com.pg.oralb.oralbapp.ui.banners

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction

object OBBannerInfoFactory : BannerInfoFactory {
    /**
     * Tapping got-it runs the same onClose as closing, so either path reaches the caller's
     * callback.
     */
    override fun lowBatteryBanner(
        onClose: () -> Unit
    ): BannerInfo = BannerInfo(
        bannerType = BannerType.LowBattery,
        title = BannerPropertyType.Resource(R.string.brush_low_battery_warning_title),
        icon = BannerPropertyType.Resource(R.drawable.ic_battery_warning),
        content = BannerPropertyType.Resource(R.string.brush_low_battery_warning_description),
        primaryButtonResourceId = R.string.button_got_it,
        primaryAction = BannerAction.CustomAction(action = onClose),
        onClose = onClose
    )

    /**
     * Has the same shape as the low-battery banner: one got-it button whose CustomAction is the
     * close callback.
     */
    override fun migrationBanner(
        onClose: () -> Unit
    ): BannerInfo = BannerInfo(
        bannerType = BannerType.D701Migration,
        title = BannerPropertyType.Resource(R.string.home_dialog_state_inform_dzm_no_camera_update_title),
        icon = BannerPropertyType.Resource(R.drawable.ic_user_brushing_guided_history_basic),
        content = BannerPropertyType.Resource(R.string.home_dialog_state_inform_dzm_no_camera_update_message),
        primaryButtonResourceId = R.string.button_got_it,
        primaryAction = BannerAction.CustomAction(action = onClose),
        onClose = onClose
    )

    /**
     * Button ids stay null and both actions stay DoNothing, and InSeconds(5) becomes 5000 ms
     * through BannerDuration.
     */
    override fun pointsEarnedBanner(): BannerInfo = BannerInfo(
        bannerType = BannerType.PointsEarned,
        title = BannerPropertyType.Resource(R.string.challenge_points_collected_notification_title),
        icon = BannerPropertyType.Resource(R.drawable.ic_30dc_blue_bolt_graphic),
        content = BannerPropertyType.Resource(R.string.mvp2_challenge_points_collected_notification_description),
        duration = BannerDuration.InSeconds(5)
    )

    /**
     * The primary button dispatches GoToWifiNetwork. The secondary button runs onSecondaryAction
     * rather than onClose, so the caller can handle the two separately.
     */
    override fun wifiNotConnectedBanner(
        onClose: () -> Unit, onSecondaryAction: () -> Unit
    ): BannerInfo = BannerInfo(
        bannerType = BannerType.IoSenseWifiNotConnected,
        title = BannerPropertyType.Resource(R.string.toast_title_wifi_connection_status_disconnected),
        icon = BannerPropertyType.Resource(R.drawable.ic_io_sense_wifi_not_connected),
        content = BannerPropertyType.Resource(R.string.toast_content_home_stargate_io_sense_toast_state_error_body),
        primaryButtonResourceId = R.string.toast_primary_button_wifi_status_disconnected,
        secondaryButtonResourceId = R.string.close_button_label,
        primaryAction = BannerAction.GoToWifiNetwork,
        secondaryAction = BannerAction.CustomAction(action = onSecondaryAction),
        onClose = onClose
    )

    /**
     * Keeps the default no-op onClose and the indefinite duration, and its only button dispatches
     * GoToGoals.
     */
    override fun challengeStartedBanner(): BannerInfo = BannerInfo(
        bannerType = BannerType.ChallengeStarted,
        title = BannerPropertyType.Resource(R.string.challenge_registration_reward_notification_title),
        icon = BannerPropertyType.Resource(R.drawable.ic_30dc_blue_bolt_graphic),
        content = BannerPropertyType.Resource(R.string.mvp2_challenge_registration_reward_notification_description),
        primaryButtonResourceId = R.string.challenge_registration_reward_notification_cta,
        primaryAction = BannerAction.GoToGoals,
    )
}
