/*
 * This version's MoreDevFragment: MoreDevFragment.kt in this folder holds an older version's body
 * of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreDevBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.more.devsettings.BasicMenu
import com.pg.oralb.oralbapp.ui.more.devsettings.ChallengeMenu
import com.pg.oralb.oralbapp.ui.more.devsettings.DevSetting
import com.pg.oralb.oralbapp.ui.more.devsettings.DevSettingsCategory
import com.pg.oralb.oralbapp.ui.more.devsettings.FirebaseRemoteConfigView
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.theme.spacing16
import java.time.ZoneId
import java.time.ZonedDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The developer settings (DetailsActivity MORE_DEV_OPTIONS, the /DevSettings link): the app bar that
 * FragmentMoreDevBinding binds to MoreDevViewModel and, in its compose view, the categories of the
 * settings that the view model sets, the test tools that the navigation graph leads to from here and
 * the feature flags and remote config values that the view model hands out. The view model's back
 * event leaves the screen.
 */
class MoreDevFragment : BaseFragment(R.layout.fragment_more_dev) {

    private val viewModel: MoreDevViewModel by viewModel()
    private val binding by viewBinding(FragmentMoreDevBinding::bind)
    private val category = mutableStateOf(DevSettingsCategory.TOP_LEVEL)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The graph's dzm calibration action has no entry: DzmCalibrationFragment is another version's
        // screen, out of the build.
        val tools = listOf(
            R.string.more_dashboard_title to R.id.action_moreDev_to_dashboardTest,
            R.string.more_generate_sessions_title to R.id.action_moreDev_to_generateSessionData,
            R.string.more_ota_update_title to R.id.action_moreDev_to_ota
        ).map { (title, action) ->
            DevSetting(getString(title), action = { findNavController().navigate(action) }, type = DevSetting.DevSettingType.ACTION)
        }
        // The settings that the view model sets, by category: the top level opens each category.
        val settings = mapOf(
            DevSettingsCategory.CHALLENGE_SETTINGS to listOf(
                DevSetting("30 Day Challenge", "Shows the 30-day challenge in Goals", { viewModel.muteThirtyDayChallenge(it) }, isChecked = viewModel.isDevModeEnabled),
                DevSetting("Power Habits Challenge", "Starts or cancels the power habits challenge", { viewModel.toggleChallenge(it) }, isChecked = viewModel.hasActiveChallenge())
            ),
            DevSettingsCategory.LIVE_BRUSHING to listOf(
                DevSetting("Force 16 Zone Experience", "Enables the 16 zone experience for position detection handles", { viewModel.setSharingEnabled(it) }, isChecked = viewModel.getSharingEnabled()),
                DevSetting("Enable Comino Logging", "Log comino data to device storage", { viewModel.setNotificationsEnabled(it) }),
                DevSetting("Save Short Sessions", action = { viewModel.setCoachingEnabled(it) }, isChecked = viewModel.isSaveShortSessionEnabled)
            ),
            DevSettingsCategory.DEVICE_PAIRING to listOf(
                DevSetting("Mock Wi-Fi Networks", "Uses the stored list of mock Wi-Fi networks", { viewModel.toggleThirtyDayChallenge(it) }, isChecked = viewModel.displayOnboardingScreens),
                DevSetting("Short Range Mode", action = { viewModel.setIsDevModeEnabled(it) }, isChecked = viewModel.shouldShowProfilingConsentOptIn),
                DevSetting("Dev Brush Data", action = { viewModel.setSelectedFlag(it) }),
                DevSetting("Mock Brush Metadata", "Stores the brush's metadata, defaults for what it lacks", { viewModel.setSonosMetadata(viewModel.getSonosMetadata()) }, DevSetting.DevSettingType.ACTION)
            ),
            // The country that the app takes for the user's (setDevLocale): the device's or one of those it knows.
            DevSettingsCategory.INTERNATIONAL_SETTINGS to listOf(
                DevSetting("China Market", action = { viewModel.setForceSync(it) }, isChecked = viewModel.isCustomUser),
                DevSetting("Device Country", action = { viewModel.setDevLocale(null) }, type = DevSetting.DevSettingType.ACTION)
            ) + LocationUtility.Companion.CountryCode.values().map { country ->
                DevSetting("Country: ${country.shortCode.uppercase()}", action = { viewModel.setDevLocale(country.shortCode) }, type = DevSetting.DevSettingType.ACTION)
            }
        )
        val categories = settings.keys.map {
            DevSetting(it.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase), type = DevSetting.DevSettingType.SUBMENU, subMenu = it)
        }
        binding.composeView.setContent {
            Column {
                when (val shown = category.value) {
                    DevSettingsCategory.TOP_LEVEL -> BasicMenu(categories + tools) { category.value = it }
                    // The challenge's start date is picked on the calendar below its switches.
                    DevSettingsCategory.CHALLENGE_SETTINGS -> ChallengeMenu(
                        viewModel.getLastSyncTime() ?: ZonedDateTime.now(),
                        { _, year, month, day -> viewModel.setStartDateTime(ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneId.systemDefault())) },
                        viewModel.getActiveChallengeStartDate().observeAsState("")
                    ) { BasicMenu(settings.getValue(shown)) }
                    else -> BasicMenu(settings.getValue(shown))
                }
                FirebaseRemoteConfigView(viewModel.getFeatureFlags(), viewModel.getRemoteConfig())
            }
        }
        viewModel.getNavigationEvent().observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreDevViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreDevViewModel.ViewNavigation) {
                // In DetailsActivity this is the first screen, so back closes the activity.
                if (event == MoreDevViewModel.ViewNavigation.Back) {
                    // From a category, back returns to the top level.
                    if (category.value != DevSettingsCategory.TOP_LEVEL) category.value = DevSettingsCategory.TOP_LEVEL
                    else if (activity is DetailsActivity) activity?.finish() else findNavController().popBackStack()
                }
            }
        })
    }

    companion object {
        /** The margin unit of the menu rows (MenuElements). */
        val spacing = spacing16
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
