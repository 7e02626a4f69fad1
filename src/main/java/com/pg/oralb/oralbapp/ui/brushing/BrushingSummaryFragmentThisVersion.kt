/*
 * This version's BrushingSummaryFragment: BrushingSummaryFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * It shows the summary of the session just brushed, bound to the BrushingSummaryViewModel that the
 * after-brushing screens share: the sixteen-zone or six-zone layout for a position detection brush, the
 * progress timer layout otherwise, and follows that view model's navigation (Done closes the summary).
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummaryProgressTimerBinding
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixZoneBinding
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixteenZoneBinding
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

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
