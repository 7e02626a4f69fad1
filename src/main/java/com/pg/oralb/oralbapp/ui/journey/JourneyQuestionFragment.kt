/*
 * Shows a journey question screen bound to the activity-scoped JourneyViewModel, so it shares
 * state with the other journey fragments of the same activity. The binding gets the view model and
 * the view lifecycle owner, and each event from the view model's channel runs against this
 * fragment.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import unnamed.DataBinders
import unnamed.FragmentJourneyQuestionBinding
import unnamed.JourneyViewModel

class JourneyQuestionFragment : BaseAppFragment(0) {

    private val viewModel: JourneyViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setDarkIconsHeader()
        val binding = DataBinders.inflate(inflater, R.layout.fragment_journey_question, container, false) as FragmentJourneyQuestionBinding
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        viewModel.eventChannel.observe(viewLifecycleOwner) { it.execute(this) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets submitting to true and completed to false, and a property-change
        // notification follows each change so bound views refresh.
        viewModel.isSubmitting = true
        viewModel.notifyPropertyChanged(11)
        viewModel.isCompleted = false
        viewModel.notifyPropertyChanged(50)
    }
}
