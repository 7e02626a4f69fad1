/*
 * Charts the view model's bar data for a period chosen by three tabs. onCreate handles the info
 * dialog and Back events, and onCreateView inflates the layout into binding, which onViewCreated
 * needs in order to set up the marker, the chart observer and the tabs. Every tab selection, plus
 * one week selection made at the end of setup, goes to the view model, and each chart data it
 * emits replaces the chart's bars. Resume and pause are forwarded to the view model.
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.data.BarData
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightPressureBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition
import com.pg.oralb.oralbapp.ui.components.charts.XYPressureMarkerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pressure insight screen that DetailsActivity opens for INSIGHT_PRESSURE. It binds
 * InsightPressureViewModel to fragment_insight_pressure; the week, month and year tabs select the
 * period, and the view model's sessions are charted while the screen is resumed.
 */
class InsightPressureFragment : BaseFragment() {

    /**
     * Lazy Koin delegate scoped to this fragment; it is created at its first access in onCreate.
     */
    val viewModel: InsightPressureViewModel by viewModel()
    lateinit var binding: FragmentInsightPressureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<InsightPressureViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: InsightPressureViewModel.ViewNavigation) {
                when (event) {
                    // A null positive listener leaves Got it to dismiss the dialog.
                    InsightPressureViewModel.ViewNavigation.ShowInfoModel ->
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.insight_pressure_info_card_title)
                            .setMessage(R.string.insight_pressure_info_card_body)
                            .setPositiveButton(R.string.got_it, null)
                            .show()
                    // Does nothing once detached, because activity is then null.
                    InsightPressureViewModel.ViewNavigation.Back -> activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDarkIconsHeader()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_pressure, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The marker shows a highlighted bar's value as minutes and seconds.
        binding.pressureChart.marker = XYPressureMarkerView(requireContext()).apply {
            // Found in the marker's own layout, not the fragment's.
            valueLabel = findViewById(R.id.id_07c9)
            // SimpleDateFormat is not thread-safe, so each thread gets its own copy. In UTC, a
            // Date made from a duration in milliseconds prints as that duration: 95,000 gives
            // 1:35. Past 59 minutes the minute wraps, so 3,660,000 gives 1:00.
            dateFormat = ThreadLocal.withInitial<Any> { SimpleDateFormat("m:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }
            setChartView(binding.pressureChart)
        }
        // Each emission replaces the whole chart data; the observer ends with the view.
        viewModel.chartData.observe(viewLifecycleOwner) { sets ->
            binding.pressureChart.data = BarData(sets)
            // Half a bar of padding at each end keeps the edge bars whole.
            binding.pressureChart.setFitBars(true)
            binding.pressureChart.invalidate()
        }
        binding.tabLayout.apply {
            // Tab order fixes the period: 0 is week, 1 is month and 2 is year.
            addTab(newTab().setText(R.string.week))
            addTab(newTab().setText(R.string.month))
            addTab(newTab().setText(R.string.year))
            // Added after the tabs, so the first addTab does not select a period; the week is
            // selected below.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val title = tab.text?.toString().orEmpty()
                    // Position 0, and any unexpected position, map to the week.
                    when (tab.position) {
                        1 -> viewModel.selectTab(TabPosition.MONTH, title)
                        2 -> viewModel.selectTab(TabPosition.YEAR, title)
                        else -> viewModel.selectTab(TabPosition.WEEK, title)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // A tap on the already selected tab does not ask for its period again.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // Sends the first tab's title, just as a tap on it would.
        viewModel.selectTab(TabPosition.WEEK, binding.tabLayout.getTabAt(0)?.text?.toString().orEmpty())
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
