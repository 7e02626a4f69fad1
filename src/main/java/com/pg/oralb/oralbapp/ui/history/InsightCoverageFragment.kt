/*
 * Configures a coverage chart on a 0 to 100 value scale and a three-tab week, month and ninety-day
 * period picker, forwarding each selection with its tab title to DentitionViewModel.applyPeriod.
 * Repository observers and the chart data observer are attached in onResume and detached in
 * onPause, and chart data changes only trigger a redraw. Screen time between resume and pause is
 * logged once it passes two whole seconds. A navigation event from the view model opens an info
 * dialog that exists only after onViewCreated has run.
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageBinding
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.CountFormatter
import unnamed.DentitionViewModel
import unnamed.LabelPosition
import unnamed.StatisticsScreen
import unnamed.TimePeriod
import unnamed.XAxisPosition
import unnamed.getString
import unnamed.setTabTextValue
import com.pg.oralb.oralbapp.ui.viewBinding

class InsightCoverageFragment : BaseAppFragment(R.layout.fragment_insight_coverage) {

    /**
     * Koin supplies this view model, which owns the repository, the observers registered on it,
     * the chart data and the navigator.
     */
    private val viewModel: DentitionViewModel by viewModel()
    private val binding by viewBinding { FragmentInsightCoverageBinding.bind(it) }

    /**
     * Set when the screen resumes and reset on pause, so the difference measures one visible
     * stretch in milliseconds.
     */
    private var resumeTimeMillis: Long = 0L
    /**
     * Null until onViewCreated, so a navigation event or onDestroy before that leaves it
     * untouched.
     */
    private var dialog: ConfirmationDialog? = null

    // The paddings are read first and restored, since setting a background drawable replaces them.
    private fun setTabBackgrounds(leftResId: Int, centerResId: Int, rightResId: Int) {
        // The TabLayout's first child is the strip that holds the tab views in added order;
        // getChildAt returns null for an index with no tab, which the checks below skip.
        val viewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val firstTab = viewGroup.getChildAt(0)
        val secondTab = viewGroup.getChildAt(1)
        val thirdTab = viewGroup.getChildAt(2)
        if (firstTab != null) {
            val paddingStart = firstTab.paddingStart
            val paddingTop = firstTab.paddingTop
            val paddingEnd = firstTab.paddingEnd
            val paddingBottom = firstTab.paddingBottom
            firstTab.background = AppCompatResources.getDrawable(firstTab.context, leftResId)
            // Lets each tab take only the width its content needs; tabs must be added before this
            // method runs.
            firstTab.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            firstTab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (secondTab != null) {
            val paddingStart = secondTab.paddingStart
            val paddingTop = secondTab.paddingTop
            val paddingEnd = secondTab.paddingEnd
            val paddingBottom = secondTab.paddingBottom
            secondTab.background = AppCompatResources.getDrawable(secondTab.context, centerResId)
            secondTab.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            secondTab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        if (thirdTab != null) {
            val paddingStart = thirdTab.paddingStart
            val paddingTop = thirdTab.paddingTop
            val paddingEnd = thirdTab.paddingEnd
            val paddingBottom = thirdTab.paddingBottom
            thirdTab.background = AppCompatResources.getDrawable(thirdTab.context, rightResId)
            thirdTab.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            thirdTab.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription follows this fragment's lifecycle, and the handler opens the dialog
        // whatever the event carries.
        viewModel.navigator.subscribeNavigationEvent(this) {
            dialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any showing dialog when the fragment itself is destroyed.
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Detaches the same observer instances that onResume attaches, keeping the two callbacks
        // balanced.
        viewModel.chartData.removeObserver(callback)
        val repository = viewModel.repository
        repository.brushSettings.removeObserver(viewModel.settingsObserver)
        repository.userProfile.removeObserver(viewModel.profileObserver)
        repository.sessions.removeObserver(viewModel.sessionsObserver)
        repository.dailyStats.removeObserver(viewModel.dailyStatsObserver)
        // Seconds are truncated: a 6,400 ms visit becomes 6 and is logged, a 2,999 ms visit
        // becomes 2 and is skipped because the check is strictly greater than 2.
        val time = ((System.currentTimeMillis() - resumeTimeMillis) / 1000).toInt()
        resumeTimeMillis = System.currentTimeMillis()
        if (time > 2) {
            analytics.logScreenTime(StatisticsScreen.COVERAGE, time)
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Data - Coverage")
        val repository = viewModel.repository
        repository.brushSettings.addObserver(viewModel.settingsObserver)
        repository.userProfile.addObserver(viewModel.profileObserver)
        repository.sessions.addObserver(viewModel.sessionsObserver)
        repository.dailyStats.addObserver(viewModel.dailyStatsObserver)
        // The chart observer goes on last, after the repository observers feeding the view model.
        viewModel.chartData.addObserver(callback)
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the other setup here, the base class runs first, before the binding and tabs are
        // prepared.
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.bind(viewModel)
        // Created with requireContext, so this needs the fragment attached; the close button
        // simply dismisses it.
        dialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(2132018525)
            setMessageRes(2132018524, Gravity.START)
            addPrimaryButton(R.string.close_button_label) { dismiss() }
            styleButtons()
        }

        // Positions 0, 1 and 2 come from this add order, which the when below relies on.
        binding.tabLayout.apply {
            val weekTab = newTab()
            weekTab.setTabTextValue(2132020076.getString(this@InsightCoverageFragment))
            addTab(weekTab)
            val monthTab = newTab()
            monthTab.setTabTextValue(2132018965.getString(this@InsightCoverageFragment))
            addTab(monthTab)
            val lastNinetyDaysTab = newTab()
            lastNinetyDaysTab.setTabTextValue(2132020160.getString(this@InsightCoverageFragment))
            addTab(lastNinetyDaysTab)
            // Needs the three tab views already in the strip, so it follows the addTab calls.
            setTabBackgrounds(2131235837, 2131235848, 2131235851)
            // Added only after the tabs exist, so the first tab's automatic selection is not
            // delivered here and the week period is applied explicitly at the end of this method.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Missing tab text becomes an empty string passed as the title.
                    val title = tab.text?.toString().orEmpty()
                    // A position outside 0 to 2 changes nothing.
                    when (tab.position) {
                        0 -> viewModel.applyPeriod(TimePeriod.WEEK, title)
                        1 -> viewModel.applyPeriod(TimePeriod.MONTH, title)
                        2 -> viewModel.applyPeriod(TimePeriod.MONTH_3, title)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Reselecting the current tab triggers no reload.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
        // Zoom and scaling are disabled, bar shadows are on and value labels are bounded by a
        // maximum visible count of 35.
        binding.chart.apply {
            setDrawValueAboveBar(false)
            description.enabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setDrawBarShadow(true)
            setMaxVisibleValueCount(35)
            xAxis.apply {
                position = XAxisPosition.BOTTOM
                typeface = typeFaceHurmeNormal
                textColor = ContextCompat.getColor(requireContext(), R.color.ob_neutral300)
                applyTextStyle()
                drawGridLines = false
                drawAxisLine = false
                // Seven default bottom labels suit the initial seven-day view.
                setDefaultLabelCount(7)
            }
            // The pattern groups thousands and shows no decimals, so 1234567.8 is labelled
            // "1,234,568".
            val formatter = CountFormatter().apply {
                decimalFormat = DecimalFormat("###,###,###,##0")
            }
            axisLeft.apply {
                resetAxisData()
                // Both axes are capped at 100, so the scale stays fixed at 0 to 100 instead of
                // following the data, and the hidden left axis agrees with the visible right one.
                setAxisMaximum(100f)
                enabled = false
            }
            axisRight.apply {
                drawAxisLine = false
                drawGridLines = false
                typeface = typeFaceHurmeNormal
                textColor = ContextCompat.getColor(requireContext(), R.color.ob_neutral300)
                applyTextStyle()
                valueFormatter = formatter
                // Two right-axis labels, drawn outside the plot area with the count formatter.
                setLabelCount(2)
                labelPosition = LabelPosition.OUTSIDE_CHART
                resetAxisData()
                setAxisMaximum(100f)
            }
            legend.enabled = false
            // A 20-unit extra margin on every side leaves room for the outside labels.
            setExtraBottomOffset(20f)
            setExtraTopOffset(20f)
            setExtraLeftOffset(20f)
            setExtraRightOffset(20f)
        }
        // Starts on the week period, using the literal "Weekly Overview" as its title when no
        // context is attached.
        viewModel.applyPeriod(TimePeriod.WEEK, context?.let { 2132020077.getString(it) } ?: "Weekly Overview")
    }

    /**
     * Any chart data change forces a redraw; the emitted value is not read.
     */
    private val callback = Observer<Any?> {
        binding.chart.invalidate()
    }
}
