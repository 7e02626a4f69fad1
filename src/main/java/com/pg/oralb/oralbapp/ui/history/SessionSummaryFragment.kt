/*
 * Shows one stored session. onCreate records the "session_id" argument as the selected session
 * before the view model is first touched, and handles its Close and tutorial events. onCreateView
 * reads "session_type" to choose one of three layouts and binds the view model into it. It also
 * links that layout's tab row with the view model's DisplayPage in both directions. Resume and
 * pause are forwarded to the view model.
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummaryProgressTimerBinding
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixZoneBinding
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixteenZoneBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.Appbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Summary of one stored brushing session, opened from History through DetailsActivity with the
 * "session_id" and "session_type" (its DisplayType) arguments. Sixteen-zone sessions, six-zone
 * sessions and timer-only sessions each have their own layout; the view model fills all three.
 */
class SessionSummaryFragment : Fragment() {

    val viewModel: SessionSummaryViewModel by viewModel()
    private val userProgressInteractor: UserProgressInteractor by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model shows the selected session, so the selection is made before it observes.
        arguments?.getString("session_id")?.let { userProgressInteractor.setSelectedSessionUuid(it) }
        // viewModel is lazy, so this first access creates it only after the selection above; a
        // missing "session_id" skips the setter and leaves the interactor's earlier selection in
        // place.
        viewModel.getNavigationEvent().observeNavigation(this, object :
            NavigationEvent.NavigationObserver<SessionSummaryViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: SessionSummaryViewModel.ViewNavigation) {
                when (event) {
                    SessionSummaryViewModel.ViewNavigation.Close -> requireActivity().finish()
                    SessionSummaryViewModel.ViewNavigation.OpenStargateTutorial -> findNavController().navigate(
                        SessionSummaryFragmentDirections.actionHistorySessionSummaryFragmentToBrushingTutorialFragment()
                    )
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each branch below assigns all three, so they are set whichever layout is chosen.
        val binding: ViewDataBinding
        val appbar: Appbar
        val tabs: TabLayout
        // History sends the session's display type under "session_type".
        when (arguments?.getSerializable("session_type") as DisplayType?) {
            DisplayType.PD_SIXTEEN_ZONE ->
                FragmentSessionSummarySixteenZoneBinding.inflate(inflater, container, false).also {
                    it.setViewModel(viewModel)
                    binding = it; appbar = it.appbar; tabs = it.sessionTabs
                }
            DisplayType.PD_SIX_ZONE ->
                FragmentSessionSummarySixZoneBinding.inflate(inflater, container, false).also {
                    // The six-zone and timer layouts name their variable sessionViewModel; the
                    // sixteen-zone layout names it viewModel.
                    it.setSessionViewModel(viewModel)
                    binding = it; appbar = it.appbar; tabs = it.tabs
                }
            else ->
                FragmentSessionSummaryProgressTimerBinding.inflate(inflater, container, false).also {
                    it.setSessionViewModel(viewModel)
                    binding = it; appbar = it.appbar; tabs = it.tabLayout
                }
        }
        // Lets the layout's LiveData expressions refresh while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Close is handed to the view model rather than finishing the activity here.
        appbar.setOnCloseClickListener { viewModel.closeScreen() }
        // Tab positions follow DisplayPage: coverage first, then pressure.
        tabs.selectTab(tabs.getTabAt(viewModel.getDisplayPage().ordinal))
        // Added after the stored page is shown, so restoring it does not call setDisplayPage back.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // getOrNull ignores a tab position with no matching DisplayPage; position 1 sets
                // values()[1].
                SessionSummaryViewModel.DisplayPage.values().getOrNull(tab.position)?.let { viewModel.setDisplayPage(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return binding.root
    }

    /**
     * Forwarded after super; onPause forwards the matching pause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
