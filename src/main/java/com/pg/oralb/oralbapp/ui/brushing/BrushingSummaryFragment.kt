/*
 * Shows the brushing summary and score screen as Compose content, and builds a titled dialog whose
 * three-column grid explains the overall, coverage and time scores. The shared
 * BrushingJourneyViewModel drives it: a navigate event closes the fragment. While the fragment is
 * resumed, it attaches forever-observers for brush state and sessions, marks the summary visible,
 * rebuilds the pages and selects the first available page. Pausing detaches the same two observers
 * and clears the visible flag, so onResume and onPause must add and remove the same observer
 * instances.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.GridLayoutManager
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushingJourneyViewModel
import unnamed.ButtonLayoutUtils
import unnamed.ButtonPanelBinding
import unnamed.DisplayType
import unnamed.ModalDialogItemDisplay
import unnamed.MultiTypeAdapter
import unnamed.TitleBarDelegate
import unnamed.destroyBleState

/**
 * Fragment for summary & score
 */
class BrushingSummaryFragment : BaseAppFragment(0) {
    /**
     * Assigned in onCreateView each time a view is created, so reading it before the first view
     * exists throws for an uninitialized lateinit.
     */
    private lateinit var dialog: TitleBarDelegate

    private val summaryViewModel: BrushingJourneyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so this subscription spans view recreation;
        // any navigate event dismisses the screen whatever its payload.
        summaryViewModel.onNavigate.observeEvent(this) { onDismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog = TitleBarDelegate(dialogManager, requireContext(), 0).apply {
            setTitle(getString(R.string.learn_about_your_score))
            // The delegate's binding is cast to ButtonPanelBinding, so a delegate that holds a
            // different binding type makes this throw ClassCastException.
            val panel = binding as ButtonPanelBinding
            panel.recyclerView.adapter = MultiTypeAdapter(createModalDialogItems(), DisplayType.GRID)
            // Three columns match the three items from createModalDialogItems, so they fill a
            // single row.
            panel.recyclerView.layoutManager = GridLayoutManager(context, 3)
            setAction(panel.primaryButton, R.string.got_it) { dismiss() }
            panel.buttonPanel.weightSum = 2f
            ButtonLayoutUtils.arrange(panel.secondaryButton, panel.buttonPanel)
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window instead of following the
            // view lifecycle owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                BrushSummaryScoreScreen()
            }
        }
    }

    /**
     * Returns the three items in a fixed order of overall, coverage and time, each with icon size
     * 24; getString needs the fragment to be attached to a context.
     */
    private fun createModalDialogItems(): List<ModalDialogItemDisplay> {
        return listOf(
            ModalDialogItemDisplay(
                title = getString(R.string.overall_score),
                iconRes = R.drawable.ic_score_reward,
                iconSize = 24,
                description = getString(R.string.overall_score_description)
            ),
            ModalDialogItemDisplay(
                title = getString(R.string.coverage_score),
                iconRes = R.drawable.ic_score_coverage,
                iconSize = 24,
                description = getString(R.string.coverage_score_description)
            ),
            ModalDialogItemDisplay(
                title = getString(R.string.time_score),
                iconRes = R.drawable.ic_score_time,
                iconSize = 24,
                description = getString(R.string.time_score_description)
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Both observers were added with observeForever, which has no lifecycle owner, so only
        // this explicit removal detaches them.
        summaryViewModel.brushRepository.connection.brushState.removeObserver(summaryViewModel.brushStateObserver)
        summaryViewModel.sessionRepository.sessions.removeObserver(summaryViewModel.sessionObserver)
        // Marks the summary as hidden for as long as the fragment is paused; onResume sets it
        // back.
        summaryViewModel.brushRepository.summaryVisible.value = false
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing - Summary")
        // Restarted on every resume, including a return from pause.
        summaryViewModel.idleTimer.restart()
        summaryViewModel.brushRepository.connection.brushState.observeForever(summaryViewModel.brushStateObserver)
        summaryViewModel.sessionRepository.sessions.observeForever(summaryViewModel.sessionObserver)
        summaryViewModel.brushRepository.summaryVisible.value = true
        // update applies the lambda to the current state, so the pages are rebuilt from the data
        // present at resume time and the selection moves back to the first entry of
        // availablePages.
        summaryViewModel.uiState.update {
            val pages = summaryViewModel.buildPages()
            it.copy(pages = pages, selectedPage = pages.availablePages.first)
        }
        destroyBleState()

        // Only competitive sessions reset winner to 0 before the bound property is refreshed;
        // other sessions keep the current value.
        if (summaryViewModel.isCompetitive) {
            summaryViewModel.winner = 0
            // refresh the bound winner property
            summaryViewModel.notifyPropertyChanged(251)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDarkIconsNeutral0()
    }
}
