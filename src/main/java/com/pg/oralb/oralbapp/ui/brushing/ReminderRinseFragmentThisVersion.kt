/*
 * This version's ReminderRinseFragment: ReminderRinseFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * It binds fragment_reminder_rinse to the BrushingSummaryViewModel that the after-brushing screens
 * share, and follows that view model's navigation once the reminder is answered.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.databinding.FragmentReminderRinseBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class ReminderRinseFragment : BaseAppFragment(0) {
    private val viewModel: BrushingSummaryViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, SummaryFlowNavigator(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReminderRinseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing - Reminder - Rinse")
    }
}
