/*
 * Sets up a two-tab week and month period picker and an info dialog for a screen bound to
 * RoutineChartViewModel2, loading each chosen period through loadPeriod. On every resume the
 * period of the currently selected tab is reloaded, then nine repository sources are observed
 * until the matching pause removes them. A property-changed callback is registered on the view
 * model for the same resume to pause span. Screen time is logged on pause when the visit lasted
 * more than two whole seconds, and an event from the view model's timeZoneInfo opens the dialog
 * once onViewCreated has built it.
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.Observable
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightGumGuardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.RoutineChartViewModel2
import unnamed.StatisticsScreen
import unnamed.TimePeriod
import unnamed.getString
import unnamed.setTabTextValue
import com.pg.oralb.oralbapp.ui.viewBinding

class InsightGumGuardFragment : BaseAppFragment(R.layout.fragment_insight_gum_guard) {

    /**
     * Injected by Koin; owns the repository and the observers for pressure, zone, settings, gum
     * guard, profile, session and daily data.
     */
    private val viewModel: RoutineChartViewModel2 by viewModel()
    private val binding by viewBinding { FragmentInsightGumGuardBinding.bind(it) }

    /**
     * Holds the resume timestamp, reset on pause; the gap is the visible time in milliseconds.
     */
    private var resumeTimeMillis: Long = 0L
    /**
     * Null until onViewCreated creates it.
     */
    private var dialog: ConfirmationDialog? = null

    // The paddings are read first and restored, since setting a background drawable replaces them.
    private fun setTabBackgrounds(firstResId: Int, secondResId: Int) {
        // Reaches the TabLayout through the fragment's view, so every step is null-safe; called
        // from onViewCreated, where that view is already set.
        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout)
        val viewGroup = tabLayout?.getChildAt(0) as ViewGroup?
        val firstTab = viewGroup?.getChildAt(0)
        val secondTab = viewGroup?.getChildAt(1)
        if (firstTab != null) {
            val paddingStart = firstTab.paddingStart
            val paddingTop = firstTab.paddingTop
            val paddingEnd = firstTab.paddingEnd
            val paddingBottom = firstTab.paddingBottom
            firstTab.background = AppCompatResources.getDrawable(firstTab.context, firstResId)
            // Tab widths are left as the layout sets them; only the background changes and the
            // saved padding is put back.
            firstTab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (secondTab != null) {
            val paddingStart = secondTab.paddingStart
            val paddingTop = secondTab.paddingTop
            val paddingEnd = secondTab.paddingEnd
            val paddingBottom = secondTab.paddingBottom
            secondTab.background = AppCompatResources.getDrawable(secondTab.context, secondResId)
            secondTab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event only opens the dialog, which is still null if the event comes before
        // onViewCreated.
        viewModel.timeZoneInfo.subscribeNavigationEvent(this) {
            dialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Removes the same callback and observer instances onResume adds, covering all nine
        // repository sources.
        viewModel.removeOnPropertyChangedCallback(callback)
        val repository = viewModel.repository
        repository.pressureData.removeObserver(viewModel.pressureObserver)
        repository.zoneData.removeObserver(viewModel.zoneObserver)
        repository.brushSettings.removeObserver(viewModel.settingsObserver)
        repository.gumGuardData.removeObserver(viewModel.gumGuardObserver)
        repository.gumGuardStats.removeObserver(viewModel.gumGuardStatsObserver)
        repository.gumGuardSettings.removeObserver(viewModel.gumGuardSettingsObserver)
        repository.userProfile.removeObserver(viewModel.profileObserver)
        repository.sessions.removeObserver(viewModel.sessionsObserver)
        repository.dailyStats.removeObserver(viewModel.dailyStatsObserver)
        // Truncating division: a 5,800 ms visit gives 5 and is logged, a 2,500 ms visit gives 2
        // and is not.
        val time = ((System.currentTimeMillis() - resumeTimeMillis) / 1000).toInt()
        resumeTimeMillis = System.currentTimeMillis()
        if (time > 2) {
            analytics.logScreenTime(StatisticsScreen.GUM_GUARD, time)
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Data - Gum Guard")
        viewModel.addOnPropertyChangedCallback(callback)
        // Loads the period of the selected tab on every resume, before the repository observers are
        // attached. With no view or no selected tab, the week period is loaded.
        val selectedTab = view?.findViewById<TabLayout>(R.id.tab_layout)?.selectedTabPosition ?: 0
        // A selected position of 1 loads MONTH; since only two tabs exist, any position above 0
        // means month.
        viewModel.loadPeriod(if (selectedTab > 0) TimePeriod.MONTH else TimePeriod.WEEK)
        val repository = viewModel.repository
        repository.pressureData.addObserver(viewModel.pressureObserver)
        repository.zoneData.addObserver(viewModel.zoneObserver)
        repository.brushSettings.addObserver(viewModel.settingsObserver)
        repository.gumGuardData.addObserver(viewModel.gumGuardObserver)
        repository.gumGuardStats.addObserver(viewModel.gumGuardStatsObserver)
        repository.gumGuardSettings.addObserver(viewModel.gumGuardSettingsObserver)
        repository.userProfile.addObserver(viewModel.profileObserver)
        repository.sessions.addObserver(viewModel.sessionsObserver)
        // Nine repository observers, matching one for one the nine removed in onPause.
        repository.dailyStats.addObserver(viewModel.dailyStatsObserver)
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding.bind(viewModel)
        // Week is added before month, so position 0 is week and position 1 month, as onTabSelected
        // and onResume both assume.
        view.findViewById<TabLayout>(R.id.tab_layout).apply {
            val weekTab = newTab()
            weekTab.setTabTextValue(2132020076.getString(this@InsightGumGuardFragment))
            addTab(weekTab)
            val monthTab = newTab()
            monthTab.setTabTextValue(2132018965.getString(this@InsightGumGuardFragment))
            addTab(monthTab)
            // Runs after both tabs are added so their views exist.
            setTabBackgrounds(2131235837, 2131235851)
            // Added after the tabs, so the first tab's automatic selection is not delivered;
            // onResume loads the initial period instead.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 loads WEEK and every other position loads MONTH.
                    viewModel.loadPeriod(if (tab.position == 0) TimePeriod.WEEK else TimePeriod.MONTH)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Reselecting a tab does not reload its period.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
        // Built with requireContext after the tabs; the close button dismisses it.
        dialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(2132018530)
            setMessageRes(2132018529, Gravity.START)
            addPrimaryButton(R.string.close_button_label) { dismiss() }
            styleButtons()
        }
        // The base class runs after the tabs and the dialog are set up.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * One instance is kept so onPause can remove the same callback that onResume added.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        }
    }
}
