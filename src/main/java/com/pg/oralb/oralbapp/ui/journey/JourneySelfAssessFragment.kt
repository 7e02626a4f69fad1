/*
 * Shows the self-assessment step of a journey: a seek bar and a list of selection values from the
 * view model's self-assessment journey. Tapping a row sends an update-progress action with that
 * row's index to the shared JourneyViewModel. A scroll-progress event turns on row highlighting,
 * and every other event runs against this fragment.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import unnamed.FragmentJourneySelfAssessBinding
import unnamed.JourneyViewModel
import unnamed.ProgressAdapter
import unnamed.SelfAssessSeekBarListener
import unnamed.bindFragmentState

class JourneySelfAssessFragment : BaseAppFragment(R.layout.fragment_journey_self_assess) {

    val viewModel: JourneyViewModel by activityViewModel()
    val binding: FragmentJourneySelfAssessBinding by bindFragmentState(FragmentJourneySelfAssessBinding::inflate)
    /**
     * Set in onViewCreated, and it must not be read before that.
     */
    lateinit var adapter: ProgressAdapter

    override fun onResume() {
        super.onResume()
        viewModel.isSubmitting = true
        viewModel.notifyPropertyChanged(11)
        viewModel.isCompleted = false
        viewModel.notifyPropertyChanged(50)
        // A new listener is made on each resume and given this fragment, which replaces the seek
        // bar's previous listener.
        val seekBarListener = SelfAssessSeekBarListener(0)
        seekBarListener.fragment = this
        binding.selfAssessContent.sliderLayout.seekBar.setOnSeekBarChangeListener(seekBarListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding.setViewModel(viewModel)
        // With no self-assessment journey or no values, the list starts empty.
        val selectionValues = viewModel.selfAssessmentJourney?.selectionValues.orEmpty()
        adapter = ProgressAdapter().apply {
            values = selectionValues
            highlighted = false
        }
        adapter.clickListener = { position ->
            viewModel.handleAction(JourneyAction.UpdateProgressWithIndex(position))
        }
        with(binding.selfAssessContent.selectionLayout.selectionList) {
            // The fragment qualifier is needed because inside with() a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@JourneySelfAssessFragment.adapter
            layoutManager = LinearLayoutManager(this@JourneySelfAssessFragment.context)
        }
        viewModel.eventChannel.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScrollProgressUpdate -> adapter.highlighted = true
                else -> event.execute(this)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
