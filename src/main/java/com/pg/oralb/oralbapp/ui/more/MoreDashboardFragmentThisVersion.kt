/*
 * This version's MoreDashboardFragment: MoreDashboardFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreDashboardBinding
import com.pg.oralb.oralbapp.ui.components.DashboardViewHolder
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.CommonRecyclerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dashboard test that the dev settings open: the session picker, status and restart button
 * that FragmentMoreDashboardBinding binds to MoreDashboardViewModel, the resolution tabs (full,
 * half, quarter: ConfigureDashboard.Divider) and the list of the dashboard data received.
 */
class MoreDashboardFragment : BaseFragment(R.layout.fragment_more_dashboard) {

    private val viewModel: MoreDashboardViewModel by viewModel()
    private val binding by viewBinding(FragmentMoreDashboardBinding::bind)
    private val resultAdapter = CommonRecyclerAdapter<DashboardData> { DashboardViewHolder(it) }

    // The list follows the view model's result list.
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            resultAdapter.setItems(viewModel.resultList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.appbar.setOnLeftIconClick { findNavController().popBackStack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = resultAdapter
        listOf(R.string.dashboard_full, R.string.dashboard_half, R.string.dashboard_quarter).forEach {
            binding.tabs.addTab(binding.tabs.newTab().setText(it), false)
        }
        // The view model starts at quarter resolution.
        binding.tabs.getTabAt(ConfigureDashboard.Divider.QUARTER_RESOLUTION.ordinal)?.select()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) =
                viewModel.setDivider(ConfigureDashboard.Divider.values()[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onResume(requireContext())
        resultAdapter.setItems(viewModel.resultList)
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onPause()
    }
}
