package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightRoutinesBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Routines insight screen that DetailsActivity opens for INSIGHT_ROUTINES: a pager of the tongue,
 * floss and rinse pages with one tab each. The pages share this activity-scoped view model.
 */
class InsightRoutinesFragment : BaseFragment() {

    val viewModel: InsightRoutinesViewModel by activityViewModel()
    lateinit var binding: FragmentInsightRoutinesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen opens on the week; the pages' week/month tabs follow the shared selection.
        viewModel.resetToWeek()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDarkIconsHeader()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight_routines, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.setOnBackClickListener { activity?.finish() }
        binding.routinesPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> InsightRoutinesTongueFragment()
                1 -> InsightRoutinesFlossFragment()
                else -> InsightRoutinesRinseFragment()
            }
        }
        // One tab per page, in the pager's order: tongue, floss, rinse.
        TabLayoutMediator(binding.tabLayout, binding.routinesPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    1 -> 2132017372
                    2 -> 2132017373
                    else -> 2132017374
                }
            )
        }.attach()
    }
}
