/*
 * Shows a ViewPager2 fed by GoalsPagerAdapter and linked to goalsTabs through TabLayoutMediator,
 * with swiping turned off. Resume and pause are forwarded to the activity-scoped GoalsViewModel.
 * After the pager is wired, the tabs of tabGoalsAwards are narrowed to their content and given
 * selected and unselected backgrounds. A scroll_to_awards argument moves the pager to page 1 once
 * it has been laid out.
 */
package com.pg.oralb.oralbapp.ui.home

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentGoalsViewPagerBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import unnamed.GoalsPagerAdapter

class GoalsViewPagerFragment : BaseAppFragment(R.layout.fragment_goals_view_pager) {
    // Shared with the goals pages through the activity's ViewModelStore.
    val viewModel by activityViewModel<GoalsViewModel>()
    private val binding by viewBinding(FragmentGoalsViewPagerBinding::bind)

    @JvmName("bindingOf") // the delegated property `binding` has a getBinding() getter
    fun getBinding(): FragmentGoalsViewPagerBinding = binding

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    final override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val myAdapter = GoalsPagerAdapter(this)
        getBinding().setLifecycleOwner(viewLifecycleOwner)
        val viewPager = getBinding().goalsPager
        viewPager.adapter = myAdapter
        // Pages change only through the mediator's tab clicks or setCurrentItem.
        viewPager.isUserInputEnabled = false
        val tabs = getBinding().goalsTabs
        val pager = getBinding().goalsPager
        // Tab text comes from GoalsPagerAdapter.tabTitles by position, so that array needs an
        // entry for every page the adapter reports.
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = getString(GoalsPagerAdapter.tabTitles[position])
        }.attach()

        // The !! makes a missing tabGoalsAwards view fail here with a NullPointerException.
        val tabLayout = view.findViewById<TabLayout>(R.id.tabGoalsAwards)!!

        // Fix tab width - make tabs compact
        tabLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        for (i in 0 until tabLayout.tabCount) {
            // Child 0 of a TabLayout is the strip holding the tab views, so index i picks the i-th
            // tab; requestLayout applies the new WRAP_CONTENT width.
            val tab = tabLayout.getChildAt(0) as ViewGroup
            val tabView = tab.getChildAt(i)
            tabView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tabView.requestLayout()

            // Set tab background
            val context = requireContext()
            // Each tab gets its own StateListDrawable, so one tab's selected state does not change
            // another tab's background.
            val shapeDrawable = StateListDrawable()
            shapeDrawable.addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, 2131235832))
            shapeDrawable.addState(intArrayOf(-android.R.attr.state_selected), ContextCompat.getDrawable(context, 2131235833))
            tabView.background = shapeDrawable
        }

        // Check if we need to scroll to awards section
        val scrollToAwards = arguments?.getBoolean("scroll_to_awards") ?: false
        if (scrollToAwards) {
            // Once laid out: a smooth scroll started before the pager's first layout is dropped.
            getBinding().goalsPager.doOnLayout { getBinding().goalsPager.setCurrentItem(1) }
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
