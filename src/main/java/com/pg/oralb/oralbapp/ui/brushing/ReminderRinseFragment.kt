/*
 * Shows the rinse reminder from a data-binding layout tied to the shared BrushingJourneyViewModel.
 * Its navigate events are forwarded to the NavController, and every resume logs the screen view
 * before calling destroyBleState.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushingJourneyViewModel
import unnamed.FragmentBrushReminderRinseBinding
import unnamed.destroyBleState

class ReminderRinseFragment : BaseAppFragment(0)  {
    private val viewModel: BrushingJourneyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so an event is forwarded whether or not the current
        // view has been recreated.
        viewModel.onNavigate.observeEvent(this) {
            findNavController().navigate(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager places the returned root into
        // the container.
        val binding = FragmentBrushReminderRinseBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The toolbar receives whatever setPreferredLightLogo returns.
        binding.toolbar.setAppLanguage(setPreferredLightLogo())

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing - Reminder - Rinse")
        destroyBleState()
    }
}
