/*
 * Supplies the app-features onboarding screen with its three feature tiles, a title resource and
 * one Home navigation event. The tiles and the title change only with what DeviceInteractor
 * reports about the device's display type and brush-mode support.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.AppFeatureDisplay
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants

class AppFeaturesViewModel(
    private val deviceInteractor: DeviceInteractor,
) : BaseViewModel() {
    sealed class ViewNavigation {
        object Home : ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * The three tiles always come in this order; any display type other than NON_PD gets the 3D
     * text on the first tile.
     */
    fun getFeatures(): List<AppFeatureDisplay> = listOf(
        AppFeatureDisplay(
            R.drawable.ic_highlights_surfaces,
            if (deviceInteractor.getDisplayType() != DisplayType.NON_PD) {
                R.string.app_feature_3d_pd
            } else {
                R.string.app_feature_non_pd
            },
        ),
        AppFeatureDisplay(R.drawable.ic_highlights_insights, R.string.app_feature_data_visualization),
        AppFeatureDisplay(R.drawable.ic_highlights_coaching, R.string.app_feature_personalized_coaching),
    )

    /**
     * The resource is chosen by ResourceConstants.getLogoIconRes from whether the device supports
     * brush mode.
     */
    fun getTitleResId(): Int =
        ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    fun onContinue() {
        navigationEvent.value = ViewNavigation.Home
    }
}
