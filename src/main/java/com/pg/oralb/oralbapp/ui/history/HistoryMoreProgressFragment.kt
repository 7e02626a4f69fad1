/*
 * Shows a history progress screen made of a data-bound layout, a Compose section, and a chart that
 * is reconfigured for every progress value. On each resume the screen reads the stored config on
 * the IO dispatcher, builds a modal from it, and passes that modal to the title bar on the main
 * thread. It also sets the Compose content and starts forever observers on the history data and
 * progress; onPause removes both. Each progress value reaches updateChart through
 * progressObserver, which resets the axes, formatters and limit lines according to the user's unit
 * of measure. A dialogActionTrigger event pops the back stack.
 */
package com.pg.oralb.oralbapp.ui.history

import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.oralbapp.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.DateAxisFormatter
import unnamed.DecimalValueFormatter
import unnamed.FragmentHistoryGraphMoreInfoBinding
import unnamed.GoalLimitLine
import unnamed.GraphMoreProgressContent
import unnamed.HistoryViewModel
import unnamed.IntegerValueFormatter
import unnamed.LegendPosition
import unnamed.LimitRenderer
import unnamed.SharedDefaults
import unnamed.SharedPrefs
import unnamed.TargetTimeLimitLine
import unnamed.WeekLabelRenderer
import com.pg.oralb.oralbapp.ui.viewBinding

class HistoryMoreProgressFragment : BaseAppFragment(R.layout.fragment_history_graph_more_info) {

    var modalShown = false
    val viewModel by viewModel<HistoryViewModel>()
    val binding by viewBinding(FragmentHistoryGraphMoreInfoBinding::bind)
    /**
     * Kept as a single field so removeObserver in onPause receives the same instance that
     * observeForever registered.
     */
    val progressObserver = Observer<Float> { updateChart(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to the fragment's lifecycle; each event pops one entry from the parent's back
        // stack.
        viewModel.dialogActionTrigger.observe(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        val model = viewModel
        model.historyData.removeObserver(model.historyObserver)
        viewModel.progress.removeObserver(progressObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed before the
        // config arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            val modal =  withContext(Dispatchers.IO) {
                // first() takes the current config and stops collecting the flow.
                val config = get<SharedPrefs>().configAsFlow().first()
                SharedDefaults.modalMoreProgress(WeakReference(requireContext()), config)
            }
            updateTitleBarContent(modal)

        }

        // The Compose content is set again on every resume.
        binding.screenComposeView.setContent {
            GraphMoreProgressContent(viewModel)
        }

        val model = viewModel
        model.historyData.observeForever(model.historyObserver)
        viewModel.progress.observeForever(progressObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral25()
        binding.setState(viewModel)
        // Lets bound LiveData expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setHeaderLogo(setPreferredDarkLogo())

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Call this only while the binding's view exists. Every call fully rebuilds the axis settings
     * and limit lines, so repeated progress values never stack lines.
     */
    fun updateChart(progress: Float) {
        val yRight = binding.chart.axisRight
        val yLeft = binding.chart.axisLeft
        // 100 for metric units, 120 otherwise; the same values are used for the goal limit line
        // below.
        val target = if (viewModel.userManager.unitOfMeasure.isMetricUnit) 100f else 120f

        val goals = floatArrayOf(0f, target)
        // Keeps the first element of each day pair as a float x position.
        val xValues = viewModel.getDaysInActivePeriod().map { (it.first as Number).toFloat() }.toFloatArray()

        binding.chart.apply {
            (d0 as WeekLabelRenderer).apply {
                hasCustomValues = true
                customValues = xValues
            }

            (W as LimitRenderer).apply {
                hasCustomLimits = true
                customLimits = goals
            }
        }

        val metricUnit = viewModel.userManager.unitOfMeasure.isMetricUnit
        val formatter = if (metricUnit)
            IntegerValueFormatter(0) else
                DecimalValueFormatter()

        // Metric is fixed at 105. Otherwise the top is at least 120: a progress of 130 gives 135,
        // and a progress of 90 gives 120.
        val chartMax = if (metricUnit) 105f else kotlin.math.max(progress + 5f, 120f)

        yRight.resetAxisMinimum()
        yLeft.resetAxisMinimum()
        yRight.setAxisMaximum(chartMax)
        yLeft.setAxisMaximum(chartMax)
        yRight.enabled = false
        yLeft.valueFormatter = formatter

        // Need to reload chart specific things
        binding.chart.xAxis?.let { xAxis ->
            xAxis.setLabelCount(25)
        }

        binding.chart.xAxis?.let { xAxis ->
            xAxis.valueFormatter = DateAxisFormatter(viewModel.axisFormat, viewModel.getDaysInActivePeriod())
        }

        binding.chart.d(null)

        binding.chart.axisLeft?.apply {
            // Clearing first means each call leaves exactly two lines: the goal line and the
            // target-time line.
            limitLines.clear()
        }

        binding.chart.axisLeft?.apply {
            addLimitLine(
                GoalLimitLine(
                    "",
                    if (!viewModel.userManager.unitOfMeasure.isMetricUnit) {
                        120f
                    } else {
                        100f
                    }
                )
            )
        }

        binding.chart.axisLeft?.apply {
            val targetValue = viewModel.targetInSeconds.toFloat()
            // Metric shows the raw seconds, so 150 appears as "150"; otherwise it shows minutes
            // and seconds, so 150 appears as "2:30".
            val label = if (viewModel.userManager.unitOfMeasure.isMetricUnit) {
                "${viewModel.targetInSeconds}"
            } else {
                val seconds = viewModel.targetInSeconds
                String.format(
                    "%d:%02d",
                    seconds / 60, seconds % 60
                )
            }
            addLimitLine(TargetTimeLimitLine(label, targetValue))
        }

        // The style applies to every line on the left axis, including both lines just added.
        binding.chart.axisLeft?.limitLines?.forEach { line ->
            line?.lineColor = ContextCompat.getColor(requireContext(), R.color.neutrals_100)
            line?.textColor = ContextCompat.getColor(requireContext(), R.color.neutrals_100)
            line?.typeFace = binding.chart.typeFaceHurmeBold
            line?.applyLabelStyle()
            line?.labelPosition = LegendPosition.LEFT_TOP
            line?.dashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
    }

}
