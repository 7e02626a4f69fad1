/*
 * This version's HistoryMoreProgressFragment: HistoryMoreProgressFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.LineData
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.charts.BrushScoreValueFormatter
import com.pg.oralb.oralbapp.ui.components.charts.BrushTimeValueFormatter
import com.pg.oralb.oralbapp.ui.components.charts.TwelveWeekAxisValueFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The three-month score chart that DetailsActivity opens for MORE_HISTORY_SCORE_CHART: the view
 * model's points with their average as a line, labelled by month, and the progress bars below.
 */
class HistoryMoreProgressFragment : BaseFragment() {

    val viewModel: HistoryMoreProgressViewModel by viewModel()
    lateinit var binding: FragmentHistoryGraphMoreInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<HistoryMoreProgressViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: HistoryMoreProgressViewModel.ViewNavigation) {
                when (event) {
                    HistoryMoreProgressViewModel.ViewNavigation.Close -> activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDarkIconsHeader()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_graph_more_info, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.chartData.observe(viewLifecycleOwner) { set ->
            binding.brushScoreChart.apply {
                xAxis.valueFormatter = TwelveWeekAxisValueFormatter(viewModel.stringConstants, viewModel.monthOffsets)
                axisLeft.valueFormatter = if (viewModel.isScoreMode) BrushScoreValueFormatter() else BrushTimeValueFormatter()
                axisRight.isEnabled = false
                // averageScore is set just before the points, so the line matches them.
                axisLeft.removeAllLimitLines()
                axisLeft.addLimitLine(LimitLine(viewModel.averageScore.toFloat()))
                data = LineData(listOf(set))
                invalidate()
            }
        }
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
