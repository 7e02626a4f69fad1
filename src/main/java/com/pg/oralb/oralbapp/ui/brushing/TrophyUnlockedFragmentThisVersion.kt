/*
 * This version's TrophyUnlockedFragment: TrophyUnlockedFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * It binds fragment_trophy_unlocked to TrophyUnlockedViewModel, which walks the recently unlocked
 * trophies on resume, and follows the view model's navigation once the queue is done.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentTrophyUnlockedBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

/**
 * Binds the trophy layout without keeping the binding in a field, and sends each of
 * TrophyUnlockedViewModel's navigation events to a destination in the nav graph.
 */
class TrophyUnlockedFragment : BaseAppFragment(0) {
    private val viewModel: TrophyUnlockedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered once in onCreate with the fragment itself as owner, not
        // viewLifecycleOwner, so it is set up once per fragment instance rather than once per
        // view.
        viewModel.navigationEvent.observeNavigation(this, object :
            NavigationEvent.NavigationObserver<TrophyUnlockedViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: TrophyUnlockedViewModel.ViewNavigation) {
                when (event) {
                    // navigateOn pops this trophy screen (inclusive) as it opens the next one, so
                    // back from the summary, self assessment or a reminder does not return to the
                    // trophies.
                    TrophyUnlockedViewModel.ViewNavigation.BrushingSummary -> findNavController().navigateOn(R.id.brushingSummaryFragment)
                    TrophyUnlockedViewModel.ViewNavigation.SelfAssessment -> findNavController().navigateOn(R.id.selfAssessFragment)
                    TrophyUnlockedViewModel.ViewNavigation.ReminderTongueClean -> findNavController().navigateOn(R.id.reminderTongueCleanFragment)
                    TrophyUnlockedViewModel.ViewNavigation.ReminderFloss -> findNavController().navigateOn(R.id.reminderFlossFragment)
                    TrophyUnlockedViewModel.ViewNavigation.ReminderRinse -> findNavController().navigateOn(R.id.reminderRinseFragment)
                    // Close just pops this screen, returning to whatever was below it in the back
                    // stack.
                    TrophyUnlockedViewModel.ViewNavigation.Close -> findNavController().popBackStack()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTrophyUnlockedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * The screen view is logged, then the view model is told the screen resumed; this runs on
     * every resume, including after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing - Medal")
        viewModel.onResume()
    }
}
