/*
 * Takes BrushingSummaryViewModel's navigation events to the after-brushing screens of the nav graph
 * (reminders, self assessment, summary, trophies) for the fragment that observes them.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.NavigationEvent

class SummaryFlowNavigator(private val fragment: Fragment) :
    NavigationEvent.NavigationObserver<BrushingSummaryViewModel.ViewNavigation> {
    override fun onNavigationEvent(event: BrushingSummaryViewModel.ViewNavigation) {
        val navController = fragment.findNavController()
        when (event) {
            BrushingSummaryViewModel.ViewNavigation.ReminderTongueClean -> navController.navigate(R.id.reminderTongueCleanFragment)
            BrushingSummaryViewModel.ViewNavigation.ReminderFloss -> navController.navigate(R.id.reminderFlossFragment)
            BrushingSummaryViewModel.ViewNavigation.ReminderRinse -> navController.navigate(R.id.reminderRinseFragment)
            BrushingSummaryViewModel.ViewNavigation.SelfAssess -> navController.navigate(R.id.selfAssessFragment)
            BrushingSummaryViewModel.ViewNavigation.BrushingSummary -> navController.navigate(R.id.brushingSummaryFragment)
            BrushingSummaryViewModel.ViewNavigation.TrophyUnlock -> navController.navigate(R.id.trophyUnlockedFragment)
            BrushingSummaryViewModel.ViewNavigation.CloseBrushingSummary -> navController.popBackStack()
            // the modals are the summary screen's own
            BrushingSummaryViewModel.ViewNavigation.BrushSupportModal,
            BrushingSummaryViewModel.ViewNavigation.BrushScoreModal -> {}
        }
    }
}
