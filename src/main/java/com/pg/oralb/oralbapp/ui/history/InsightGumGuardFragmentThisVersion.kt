/*
 * This version's InsightGumGuardFragment: InsightGumGuardFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightGumGuardBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gum guard insight screen that DetailsActivity opens for INSIGHT_GUM_GUARD. The layout binds
 * InsightGumGuardViewModel (chart days, range, summary and period arrows); the view model follows
 * the sessions while the screen is resumed.
 */
class InsightGumGuardFragment : BaseFragment() {

    val viewModel: InsightGumGuardViewModel by viewModel()
    lateinit var binding: FragmentInsightGumGuardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<InsightGumGuardViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: InsightGumGuardViewModel.ViewNavigation) {
                when (event) {
                    InsightGumGuardViewModel.ViewNavigation.ShowInfoModel ->
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.gum_guard_insight_title)
                            .setMessage(R.string.brush_summary_view_gum_guard_description)
                            .setPositiveButton(R.string.got_it, null)
                            .show()
                    InsightGumGuardViewModel.ViewNavigation.Back -> activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDarkIconsHeader()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_gum_guard, container, false)
        binding.setViewModel(viewModel)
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
