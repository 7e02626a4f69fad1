/*
 * Shows the end of journey setup: a horizontal list of brush-head items built from the view
 * model's self-assessments, plus a Compose status area. The status area draws a loading ring only
 * for an ortho-care journey. It uses a chevron icon when the ortho-care locale is disabled or
 * loading failed, and a done icon otherwise. Each resume clears both the submitting and completed
 * flags and notifies bound views.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import unnamed.BrushHeadAdapter
import unnamed.CompositionStrategies
import unnamed.FragmentJourneySetupCompleteBinding
import unnamed.JourneyViewModel
import unnamed.LoadingPairedWithSubtitleRing
import unnamed.bindFragmentState

class JourneySetupCompleteFragment : BaseAppFragment(R.layout.fragment_journey_setup_complete) {

    val viewModel: JourneyViewModel by activityViewModel()
    val binding: FragmentJourneySetupCompleteBinding by bindFragmentState(FragmentJourneySetupCompleteBinding::inflate)

    override fun onResume() {
        super.onResume()
        viewModel.isSubmitting = false
        viewModel.notifyPropertyChanged(11)
        viewModel.isCompleted = false
        viewModel.notifyPropertyChanged(50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding.setViewModel(viewModel)
        viewModel.eventChannel.observe(viewLifecycleOwner) { it.execute(this) }
        binding.setupCompleteList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The adapter receives the self-assessments once, when the view is created.
            adapter = BrushHeadAdapter(viewModel.selfAssessments)
        }
        binding.setupStatusCompose.apply {
            setViewCompositionStrategy(CompositionStrategies.fragmentStrategy)
            setContent {
                ComposeSetupContent()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    fun ComposeSetupContent() {
        // Branches are checked in order, so a disabled locale wins over a failed load. For any
        // non-ortho-care journey no branch matches and nothing is drawn.
        when {
            viewModel.isOrthoCareJourney && viewModel.journeyManager.orthoCareConfig.locale.isDisabled() -> {
                LoadingPairedWithSubtitleRing(
                    R.string.journeyRoutineTitle,
                    R.string.journeyRoutineTitleLoadingSubtitle,
                    R.drawable.ic_chevron_t,
                    null
                )
            }

            viewModel.isOrthoCareJourney && viewModel.journeyManager.hasOrthoCareLoadingFailed() -> {
                // The failed-load and successful ortho-care cases use the same two text ids and
                // differ only in their icon.
                LoadingPairedWithSubtitleRing(
                    2132017755,
                    2132017754,
                    R.drawable.ic_chevron_t,
                    null
                )
            }

            // Reached when the ortho-care locale is enabled and loading has not failed.
            viewModel.isOrthoCareJourney -> {
                LoadingPairedWithSubtitleRing(
                    2132017755,
                    2132017754,
                    R.drawable.done,
                    null
                )
            }
        }
    }
}
