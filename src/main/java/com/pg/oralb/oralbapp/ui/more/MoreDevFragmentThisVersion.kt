/*
 * This version's MoreDevFragment: MoreDevFragment.kt in this folder holds an older version's body
 * of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreDevBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.more.devsettings.BasicMenu
import com.pg.oralb.oralbapp.ui.more.devsettings.DevSetting
import com.pg.oralb.oralbapp.ui.more.devsettings.FirebaseRemoteConfigView
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.theme.spacing16
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The developer settings (DetailsActivity MORE_DEV_OPTIONS, the /DevSettings link): the app bar that
 * FragmentMoreDevBinding binds to MoreDevViewModel and, in its compose view, the test tools that the
 * navigation graph leads to from here and the feature flags and remote config values that the view
 * model hands out. The view model's back event leaves the screen.
 */
class MoreDevFragment : BaseFragment(R.layout.fragment_more_dev) {

    private val viewModel: MoreDevViewModel by viewModel()
    private val binding by viewBinding(FragmentMoreDevBinding::bind)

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
        binding.composeView.setContent {
            Column {
                BasicMenu(tools)
                FirebaseRemoteConfigView(viewModel.getFeatureFlags(), viewModel.getRemoteConfig())
            }
        }
        viewModel.getNavigationEvent().observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreDevViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreDevViewModel.ViewNavigation) {
                // In DetailsActivity this is the first screen, so back closes the activity.
                if (event == MoreDevViewModel.ViewNavigation.Back) {
                    if (activity is DetailsActivity) activity?.finish() else findNavController().popBackStack()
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
