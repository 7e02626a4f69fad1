/*
 * Shows the More dashboard as three tabs (brush tracker, FAQ, legal) over a RecyclerView list,
 * bound to a lazily created DashboardViewModel. onViewCreated builds and restyles the tabs, wires
 * the tab listener and list adapter, and selects the third tab. onResume attaches a property
 * callback and two forever-observers on the repository and recomputes the session ids and selected
 * session from the brush state. It then builds a new SessionSelection and launches a refresh job
 * in the view model scope. onPause removes the observers and cancels that job, so the two methods
 * must stay paired.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import com.pg.oralb.oralbapp.R
import unnamed.BackClickListener
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.CoroutineLauncher
import unnamed.DashboardViewModel
import unnamed.DefaultSessionProvider
import unnamed.DialogDismissClickListener
import unnamed.FragmentMoreDashboardBinding
import unnamed.FragmentReference
import unnamed.LinearOneStyle
import unnamed.ListOps
import unnamed.MoreDashboardTabListener
import unnamed.MultiTypeAdapter
import unnamed.ResourceHelper
import unnamed.SessionEntry
import unnamed.SessionRefreshTask
import unnamed.SessionSelection
import unnamed.SessionSource
import unnamed.StateHolders
import unnamed.ViewModelProducer
import unnamed.ViewModelScopes
import unnamed.ViewStateListener
import unnamed.getLocalizedString
import unnamed.setTextFromResource
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreDashboardFragment : BaseAppFragment(R.layout.fragment_more_dashboard) {
    val viewModelDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProducer(3, this, FragmentReference(17, this))
    )
    val binding: FragmentMoreDashboardBinding by viewBinding(FragmentMoreDashboardBinding::bind)
    /**
     * The adapter lives as long as the fragment while the list view is recreated with each view,
     * so it is attached again in every onViewCreated.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(1).apply {
        layoutStyle = LinearOneStyle(6)
    }
    /**
     * Kept as one instance so the removal in onPause matches the callback added in onResume.
     */
    val propertyChangedCallback = ViewStateListener(5).also { it.fragment = this }

    val viewModel: DashboardViewModel
        get() = viewModelDelegate.value as DashboardViewModel

    // Swaps the backgrounds of the first three tab views while keeping their padding.
    fun setChildBackgrounds(
        @DrawableRes child1: Int,
        @DrawableRes child2: Int,
        @DrawableRes child3: Int
    ) {
        // The TabLayout's first child is its strip of tab views; getChildAt returns null past the
        // last child, so with fewer than three tabs the missing ones are skipped.
        val group = binding.tabs.getChildAt(0) as ViewGroup
        val view1 = group.getChildAt(0)
        val view2 = group.getChildAt(1)
        val view3 = group.getChildAt(2)
        if (view1 != null) {
            // Padding is read before the background is set because assigning a drawable can
            // replace the view's padding with the drawable's own; it is restored right after.
            val paddingStart = view1.paddingStart
            val paddingTop = view1.paddingTop
            val paddingEnd = view1.paddingEnd
            val paddingBottom = view1.paddingBottom
            val drawable = ResourceHelper.getDrawable(view1.context, child1)
            view1.background = drawable
            view1.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (view2 != null) {
            val paddingStart = view2.paddingStart
            val paddingTop = view2.paddingTop
            val paddingEnd = view2.paddingEnd
            val paddingBottom = view2.paddingBottom
            val drawable = ResourceHelper.getDrawable(view2.context, child2)
            view2.background = drawable
            view2.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (view3 != null) {
            val paddingStart = view3.paddingStart
            val paddingTop = view3.paddingTop
            val paddingEnd = view3.paddingEnd
            val paddingBottom = view3.paddingBottom
            val drawable = ResourceHelper.getDrawable(view3.context, child3)
            view3.background = drawable
            view3.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        val dashboardViewModel = viewModel
        val repository = dashboardViewModel.repository
        // observeForever ignores lifecycle, so without these removals the observers would keep
        // firing while paused and would be registered a second time on the next resume.
        repository.primaryData.removeObserver(dashboardViewModel.primaryObserver)
        repository.secondaryData.removeObserver(dashboardViewModel.secondaryObserver)
        // Pairs with the launch at the end of onResume; each resume stores a new job in the view
        // model, and this cancels the current one.
        dashboardViewModel.sessionJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        val dashboardViewModel = viewModel
        val context = requireContext()
        dashboardViewModel.repository.primaryData.observeForever(dashboardViewModel.primaryObserver)
        dashboardViewModel.repository.secondaryData.observeForever(dashboardViewModel.secondaryObserver)
        @Suppress("UNCHECKED_CAST")
        val sessions = dashboardViewModel.deviceManager.brushState.sessionEntries.value as List<SessionEntry>?
        val sessionIds: List<Int> = if (sessions != null) {
            ListOps.normalize(sessions.map { entry ->
                val session: SessionData? = entry.session
                session?.id ?: 0
            })
        } else {
            emptyList()
        }
        // List equality compares contents, so the notification fires only when the ids actually
        // differ, not on every resume.
        if (dashboardViewModel.sessionIds != sessionIds) {
            dashboardViewModel.sessionIds = sessionIds
            dashboardViewModel.notifyPropertyChanged(81)
        }
        // -1 marks that there is no session; for example, ids [12, 7] select 12 and an empty list
        // selects -1.
        val firstSessionId = if (dashboardViewModel.sessionIds.isNotEmpty()) {
            dashboardViewModel.sessionIds[0]
        } else {
            -1
        }
        if (dashboardViewModel.selectedSessionId != firstSessionId) {
            dashboardViewModel.selectedSessionId = firstSessionId
            dashboardViewModel.notifyPropertyChanged(255)
            // This code only ever sets hasSessions to true, and only for a positive first id, so
            // -1 or a 0 placeholder leaves it unchanged.
            if (firstSessionId > 0 && !dashboardViewModel.hasSessions) {
                dashboardViewModel.hasSessions = true
                dashboardViewModel.notifyPropertyChanged(210)
            }
        }
        dashboardViewModel.startTime = 0L
        dashboardViewModel.logEvent("Choose from available sessions")
        // Casts to the concrete provider to reach its components and createConfig; any other
        // provider type throws ClassCastException here.
        val sessionProvider = dashboardViewModel.sessionProvider as DefaultSessionProvider
        val sessionStore = sessionProvider.components.sessionStore
        val config = sessionProvider.createConfig(context)
        val source = SessionSource.DEFAULT
        // A new selection, starting inactive, is built on every resume and replaces the one left
        // from the previous resume.
        dashboardViewModel.sessionSelection = SessionSelection(4).also {
            it.context = context
            it.store = sessionStore
            it.source = source
            it.config = config
            it.isActive = StateHolders.mutableState(false)
        }
        // The returned job is stored on the view model so onPause can cancel it.
        dashboardViewModel.sessionJob = CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(dashboardViewModel),
            null,
            null,
            SessionRefreshTask(dashboardViewModel, null, 24),
            3
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
        binding.bindState(viewModel)
        binding.appbar.setOnBackClickListener(BackClickListener(17).also { it.fragment = this })
        val tabs = binding.tabs
        // Tabs are added in a fixed order, so index 2 below is the legal tab and the three
        // backgrounds apply to tracker, FAQ and legal in that order.
        val brushTrackerTab = tabs.newTab()
        brushTrackerTab.setTextFromResource(R.string.more_brush_tracker)
        tabs.addTab(brushTrackerTab)
        val faqTab = tabs.newTab()
        faqTab.setTextFromResource(R.string.more_faq)
        tabs.addTab(faqTab)
        val legalTab = tabs.newTab()
        legalTab.setTextFromResource(R.string.more_legal)
        tabs.addTab(legalTab)
        // Must run after the three addTab calls, because it looks up the tab views by index and
        // skips any that do not exist yet.
        setChildBackgrounds(
            R.drawable.bg_rounded_top_only_white,
            R.drawable.bg_rounded_bottom_only_periwinkle_25,
            R.drawable.bg_rounded_corner_white
        )
        binding.tabs.addOnTabSelectedListener(MoreDashboardTabListener().also { it.fragment = this })
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The OK button's listener gets this dialog as its target, so pressing it dismisses the
        // same dialog.
        ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(getLocalizedString(2132018939, this@MoreDashboardFragment))
            setMessageText(getLocalizedString(2132018898, this@MoreDashboardFragment))
            addPrimaryButton(R.string.dialog_action_ok, DialogDismissClickListener(20).also { it.dialog = this })
            styleButtons()
        }
        // The first added tab was selected automatically before the listener existed, so that
        // selection went unreported; this one comes after, so the listener receives it. getTabAt
        // returns null for an out-of-range index, which the safe call covers.
        binding.tabs.getTabAt(2)?.select()
    }
}
