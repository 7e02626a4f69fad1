/*
 * Drives a self-assessment screen: a seek bar and a list of selection values, both writing the
 * user's choices into the view model obtained through designatedFragmentParentViewModel. The list
 * is built in onViewCreated from the journey store's current journey. The seek bar listener is
 * attached in onResume.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingSelfAssessBinding
import timber.log.Timber
import unnamed.BaseAppFragment
import unnamed.BrushingJourneyViewModel
import unnamed.ProgressAdapter
import com.pg.oralb.oralbapp.ui.viewBinding
import unnamed.disableFragmentRecreate

class SelfAssessFragment : BaseAppFragment(R.layout.fragment_live_brushing_self_assess) {

    override val useLightSystemBarIcons: Boolean = true

    private val viewModel: BrushingJourneyViewModel by designatedFragmentParentViewModel()

    private val binding by viewBinding(FragmentLiveBrushingSelfAssessBinding::bind)

    private lateinit var adapter: ProgressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventChannel.observe(this) { event ->
            when (event) {
                SelfAssessViewModel.BrushingSelfAssessEvents.ShowNextFragment -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        disableFragmentRecreate()
        // A SeekBar holds one change listener, so setting it again on each resume replaces the
        // earlier one rather than stacking them.
        binding.content.selfReportSlider.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                Timber.d("onProgressChanged called with progress: $progress")
                // fromUser is not checked, so programmatic progress changes are stored too.
                viewModel.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // asSelfAssessment can yield null. The safe call and orEmpty below then give an empty
        // list, so the adapter shows no rows instead of failing.
        val selfAssessmentJourney =
            JourneyUtil.asSelfAssessment(viewModel.journeyStore.currentJourney.value)

        val listData = selfAssessmentJourney?.selectionValues.orEmpty()

        adapter = ProgressAdapter().apply {
            items = listData
            highlighted = true
            // Tapping an item stores that item's percentChecked as the view model's percentValue,
            // separate from the slider's progress.
            clickListener = { it ->
                viewModel.percentValue = it.percentChecked
            }
        }

        binding.content.selfReportList.rvRecycler.adapter = adapter
        binding.content.selfReportList.rvRecycler.layoutManager = LinearLayoutManager(context)
    }
}
