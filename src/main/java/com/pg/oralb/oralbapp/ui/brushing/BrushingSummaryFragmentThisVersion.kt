/*
 * This version's BrushingSummaryFragment: BrushingSummaryFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * It shows the summary of the session just brushed, bound to the BrushingSummaryViewModel that the
 * after-brushing screens share: the sixteen-zone or six-zone layout for a position detection brush, the
 * progress timer layout otherwise, and follows that view model's navigation (Done closes the summary; the
 * score icon opens what the scores mean).
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummaryProgressTimerBinding
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixZoneBinding
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixteenZoneBinding
import com.pg.oralb.oralbapp.ui.components.ModalDialogItemDisplay
import com.pg.oralb.oralbapp.ui.components.dialogs.ListModalDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class BrushingSummaryFragment : BaseAppFragment(0) {
    private val viewModel: BrushingSummaryViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, SummaryFlowNavigator(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = when {
            viewModel.isSixteenZoneBrush() ->
                FragmentBrushingSummarySixteenZoneBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
            viewModel.isDentitionBrush() ->
                FragmentBrushingSummarySixZoneBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
            else ->
                FragmentBrushingSummaryProgressTimerBinding.inflate(inflater, container, false).also { it.setViewModel(viewModel) }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** The score icon's dialog: what the overall, coverage and time scores are, side by side; Got it closes it. */
    fun showBrushScoreModal() {
        ListModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.learn_about_your_score)
            setGridItems(createModalDialogItems(), 3)
            setPrimaryAction(R.string.got_it) { dismiss() }
            setSecondaryAction()
            show()
        }
    }

    private fun createModalDialogItems(): List<ModalDialogItemDisplay> {
        return listOf(
            ModalDialogItemDisplay(
                icon = R.drawable.ic_score_reward,
                title = getString(R.string.overall_score),
                subtitle = getString(R.string.overall_score_description)
            ),
            ModalDialogItemDisplay(
                icon = R.drawable.ic_score_coverage,
                title = getString(R.string.coverage_score),
                subtitle = getString(R.string.coverage_score_description)
            ),
            ModalDialogItemDisplay(
                icon = R.drawable.ic_score_time,
                title = getString(R.string.time_score),
                subtitle = getString(R.string.time_score_description)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
