/*
 * Final onboarding page: a ViewPager of features with a dot indicator and a continue button. The
 * button calls viewModel.onContinue, which emits a Home navigation event. The fragment handles
 * that event by opening the bottom navigation and then sending FINISH_APP_FEATURES to the
 * navigation coordinator. A screen view is logged on each resume.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppFeaturesAdapter
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.ui.viewBinding

class AppFeaturesFragment : BaseAppFragment(R.layout.fragment_app_features) {
    private val viewModel: AppFeaturesViewModel by viewModel()
    private val binding by viewBinding(FragmentAppFeaturesBinding::bind)
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this page logs it again.
        logFirebaseScreenView("Onboarding - Complete")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Continue leads home: the bottom navigation replaces the onboarding screens, as the
        // connect-brush screen's way home does, and the first run ends (FINISH_APP_FEATURES).
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<AppFeaturesViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: AppFeaturesViewModel.ViewNavigation) {
                when (event) {
                    AppFeaturesViewModel.ViewNavigation.Home -> {
                        // popUpTo with inclusive removes left_hand_nav_graph itself from the back
                        // stack, so back from home cannot return to onboarding.
                        findNavController().navigate(
                            R.id.bottomNavigationFragment, null,
                            navOptions { popUpTo(R.id.left_hand_nav_graph) { inclusive = true } }
                        )
                        // Runs after the NavController has moved to the bottom navigation.
                        findNavCoordinator().navigate(OobeNavPath(OobeNavPath.Route.FINISH_APP_FEATURES))
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
        val newAdapter = AppFeaturesAdapter(this, viewModel)
        binding.apply {
            // Inside binding.apply, viewModel means the binding's property, so the fragment's own
            // view model needs the this@AppFeaturesFragment qualifier.
            viewModel = this@AppFeaturesFragment.viewModel
            APPFEATURESVIEWPAGER.adapter = newAdapter
            toolbarBinding.setImageResource(setPreferredDarkLogo().resourceId)
            actionButton.setOnClickListener {
                this@AppFeaturesFragment.viewModel.onContinue()
            }
        }

        // The empty tab setup gives one untitled tab per page, and those tabs serve as the dots.
        TabLayoutMediator(
            binding.dotsIndicator,
            binding.APPFEATURESVIEWPAGER
        ) { _, _ -> }.attach()
    }
}
