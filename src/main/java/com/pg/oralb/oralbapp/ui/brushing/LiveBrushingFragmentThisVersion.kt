/*
 * This version's LiveBrushingFragment: LiveBrushingFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * It lives in BottomNavigationFragment's live-brushing sheet (R.id.liveBrushingSheet, a BottomSheetLayout
 * that holds this fragment's view), binds fragment_live_brushing (timer, manual timer and position
 * detection layouts, one shown per experience) to LiveBrushingViewModel, and follows the view model's
 * navigation: the sheet opens and closes, and a finished session goes on to the after-brushing screens
 * of the main nav graph.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

class LiveBrushingFragment : BaseAppFragment(R.layout.fragment_live_brushing) {
    private val viewModel: LiveBrushingViewModel by viewModel()
    private var binding: FragmentLiveBrushingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLiveBrushingBinding.bind(view).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner,
            object : NavigationEvent.NavigationObserver<LiveBrushingViewModel.ViewNavigation> {
                override fun onNavigationEvent(event: LiveBrushingViewModel.ViewNavigation) = onNavigation(event)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.initializeContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /** Opens the sheet for a session (the home carousel's Brush now). */
    fun startBrushingSheet() = viewModel.startBrushingSheet()

    private val sheet: BottomSheetLayout?
        get() = view?.parent as? BottomSheetLayout

    private fun onNavigation(event: LiveBrushingViewModel.ViewNavigation) {
        when (event) {
            LiveBrushingViewModel.ViewNavigation.ExpandBrushingSheet -> sheet?.expand()
            // The session is over or was cancelled: the sheet closes.
            LiveBrushingViewModel.ViewNavigation.HideBrushingSheet,
            LiveBrushingViewModel.ViewNavigation.ShortSessionModal,
            LiveBrushingViewModel.ViewNavigation.InactiveWarning -> sheet?.collapse()
            LiveBrushingViewModel.ViewNavigation.DentitionReset -> binding?.positionDetectionBinding?.dentition?.resetZones()
            // The position detection layout's toast holds the coverage warning texts.
            LiveBrushingViewModel.ViewNavigation.ShowCoverageWarning -> binding?.positionDetectionBinding?.toastView?.show()
            LiveBrushingViewModel.ViewNavigation.BrushingSummary -> afterBrushing(R.id.brushingSummaryFragment)
            LiveBrushingViewModel.ViewNavigation.TrophyUnlock -> afterBrushing(R.id.trophyUnlockedFragment)
            LiveBrushingViewModel.ViewNavigation.ReminderTongueClean -> afterBrushing(R.id.reminderTongueCleanFragment)
            LiveBrushingViewModel.ViewNavigation.ReminderFloss -> afterBrushing(R.id.reminderFlossFragment)
            LiveBrushingViewModel.ViewNavigation.ReminderRinse -> afterBrushing(R.id.reminderRinseFragment)
            LiveBrushingViewModel.ViewNavigation.SelfAssessment -> afterBrushing(R.id.selfAssessFragment)
        }
    }

    /** The after-brushing screens are destinations of the main nav graph, above BottomNavigationFragment. */
    private fun afterBrushing(destinationId: Int) {
        sheet?.collapse()
        findNavController().navigate(destinationId)
    }
}
