/*
 * This version's BrushHeadTrackerSetupSyncFragment: BrushHeadTrackerSetupSyncFragment.kt in this
 * folder holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSyncBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The brush head's age as synced from the brush: the primary button confirms it (the view model's
 * continue listener saves the tracker and emits Next), the secondary button picks another age
 * (SelectAge opens the set-age step), and Next or Close leaves the setup screens.
 */
class BrushHeadTrackerSetupSyncFragment : BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()
    private val args: BrushHeadTrackerSetupSyncFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                    BrushHeadTrackerSetupViewModel.ViewNavigation.SelectAge -> navigateFromFragment(
                        R.id.action_brushHeadTrackerSetupSyncFragment_to_brushHeadTrackerSetupSetAgeFragment
                    )
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close,
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Next -> leaveBrushHeadSetup()
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerSetupSyncBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && args.showConnectedToast) {
            Toast.makeText(requireContext(), R.string.connection_status_connected, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Synced Age")
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
