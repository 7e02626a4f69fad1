/*
 * This version's SelfAssessFragment: SelfAssessFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * It binds fragment_live_brushing_self_assess to the BrushingSummaryViewModel that the
 * after-brushing screens share: the slider, or for a journey without one the list of its selection
 * values, writes the self assessment score, the layout's button submits it, and the view model's
 * navigation leads on.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingSelfAssessBinding
import com.pg.oralb.oralbapp.ui.journey.SelfAssessmentListAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class SelfAssessFragment : BaseAppFragment(R.layout.fragment_live_brushing_self_assess) {

    override val useLightSystemBarIcons: Boolean = true

    private val viewModel: BrushingSummaryViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, SummaryFlowNavigator(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLiveBrushingSelfAssessBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The score is an index into the journey's selection values, as on the journey's own self-assessment.
        val values = viewModel.getSelfAssessmentJourney()?.selectionValues.orEmpty()
        binding.selfAccessLayout.seekbarLayout.seekBar.max = (values.size - 1).coerceAtLeast(0)
        binding.selfAccessLayout.seekbarLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.selfAssessScore = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        with(binding.selfAccessLayout.carouselLayout.carouselPager) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = SelfAssessmentListAdapter(values, true).apply {
                onItemClick = { viewModel.selfAssessScore = it }
            }
        }
    }
}
