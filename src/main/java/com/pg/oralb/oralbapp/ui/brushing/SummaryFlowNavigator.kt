/*
 * Takes BrushingSummaryViewModel's navigation events to the after-brushing screens of the nav graph
 * (reminders, self assessment, summary, trophies) for the fragment that observes them.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.NavigationEvent

class SummaryFlowNavigator(private val fragment: Fragment) :
    NavigationEvent.NavigationObserver<BrushingSummaryViewModel.ViewNavigation> {
    override fun onNavigationEvent(event: BrushingSummaryViewModel.ViewNavigation) {
        val navController = fragment.findNavController()
        when (event) {
            BrushingSummaryViewModel.ViewNavigation.ReminderTongueClean -> navController.navigateOn(R.id.reminderTongueCleanFragment)
            BrushingSummaryViewModel.ViewNavigation.ReminderFloss -> navController.navigateOn(R.id.reminderFlossFragment)
            BrushingSummaryViewModel.ViewNavigation.ReminderRinse -> navController.navigateOn(R.id.reminderRinseFragment)
            BrushingSummaryViewModel.ViewNavigation.SelfAssess -> navController.navigateOn(R.id.selfAssessFragment)
            BrushingSummaryViewModel.ViewNavigation.BrushingSummary -> navController.navigateOn(R.id.brushingSummaryFragment)
            BrushingSummaryViewModel.ViewNavigation.TrophyUnlock -> navController.navigateOn(R.id.trophyUnlockedFragment)
            BrushingSummaryViewModel.ViewNavigation.CloseBrushingSummary -> navController.popBackStack()
            // the modals are the summary screen's own
            BrushingSummaryViewModel.ViewNavigation.BrushSupportModal -> {}
            BrushingSummaryViewModel.ViewNavigation.BrushScoreModal -> (fragment as? BrushingSummaryFragment)?.showBrushScoreModal()
        }
    }
}

/**
 * An after-brushing screen goes on to the next one in its place, so that leaving the last one returns
 * to where brushing was (the tabs) and no earlier screen of the chain is shown again.
 */
fun NavController.navigateOn(destinationId: Int) =
    navigate(destinationId, null, NavOptions.Builder().setPopUpTo(currentDestination!!.id, true).build())
