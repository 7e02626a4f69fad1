/*
 * Drives the intro screen of the brush head tracker setup flow. It shares one activity-scoped
 * BrushHeadTrackerSetupViewModel with the other screens of that flow. The fragment subscribes to
 * the view model's navigation events in onCreate, binds the view model to the layout in
 * onCreateView, and resets two view model flags on every resume. A Close event triggers the
 * activity's back handling, and a Next event picks the next setup screen from the brush's pairing
 * and connection state.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupIntroBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BrushHeadTrackerSetupIntroFragment: BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so it is set up once per fragment
        // instance rather than each time the view is recreated.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close -> closeScreen()
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Next -> navigateNext()
                    // Events meant for other setup screens are ignored on this screen.
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> {}
                    BrushHeadTrackerSetupViewModel.ViewNavigation.ConnectFirst -> {}
                    BrushHeadTrackerSetupViewModel.ViewNavigation.SelectAge -> {}
                    BrushHeadTrackerSetupViewModel.ViewNavigation.SelectType -> {}
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerSetupIntroBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets LiveData-backed binding expressions update while the view exists and stop once it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later setup screen, so these two flags
        // start fresh each time the intro is shown.
        viewModel.timeSynced = false
        viewModel.nextEnabled = true
    }

    private fun closeScreen() {
        val activity: ComponentActivity? = this.activity
        // activity is null when the fragment is detached, and the safe call then does nothing.
        activity?.onBackPressed()
    }

    private fun navigateNext() {
        navigateFromFragment(
            when {
                viewModel.isBrushPaired && !viewModel.isBrushConnected -> R.id.action_brushHeadTrackerSetupIntroFragment_to_BHTSetupConnectFragment
                viewModel.isBrushPaired -> R.id.action_brushHeadTrackerSetupIntroFragment_to_BHTSetupSyncFragment
                else -> R.id.action_brushHeadTrackerSetupIntroFragment_to_BHTSetupSetAgeFragment
            }
        )
    }
}
