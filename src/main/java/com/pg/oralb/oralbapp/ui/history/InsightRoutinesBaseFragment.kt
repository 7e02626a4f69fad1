/*
 * Shows a data-bound layout below a two-tab Week/Month switcher and keeps the TabLayout selection
 * and the view model's selectedTab in sync in both directions. onCreateView inflates the layout
 * named by the subclass's contentId and binds the view model into it. onViewCreated adds the tabs
 * and a listener that writes each user selection into the view model and swaps the tab
 * backgrounds. While the fragment is resumed, a property-changed callback on the view model
 * reselects the matching tab, so changes made elsewhere in the activity appear here.
 */
package com.pg.oralb.oralbapp.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class InsightRoutinesBaseFragment<T : ViewDataBinding>(
    private val contentId: Int = 0
) : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Scoped to the host activity, so fragments in the same activity share one instance and one
     * selected tab.
     */
    val viewModel: InsightRoutinesViewModel by activityViewModel()
    /**
     * Has no backing field; every read and write goes straight to viewModel.selectedTab.
     */
    var tabPosition: CoachingLogicBuilder.TabPosition
        get() = viewModel.selectedTab
        set(tab) {
            viewModel.selectedTab = tab
        }

    /**
     * MONTH selects index 1 and any other value selects index 0; does nothing when there is no
     * view or no tab layout.
     */
    private fun updateTabSelection() {
        val tabLayout = view?.findViewById<TabLayout>(R.id.tabs)
        when (viewModel.selectedTab) {
            CoachingLogicBuilder.TabPosition.MONTH -> tabLayout?.getTabAt(1)?.select()
            else -> tabLayout?.getTabAt(0)?.select()
        }
    }

    /**
     * Registered in onResume and removed in onPause, so view model changes move the tabs only
     * while the fragment is resumed.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Data binding property id that signals a tab change in the view model
            if (propertyId == 78)
                updateTabSelection()
        }
    }

    /**
     * The tab strip is the TabLayout's first child; its child 0 (Week) gets the first drawable and
     * child 1 (Month) the second. Returns early when there is no view or strip.
     */
    fun setTabIcons(unselectedTabResId: Int, selectedTabResId: Int) {
        val tabLayout =
            view?.findViewById<TabLayout>(R.id.tabs)?.getChildAt(0) as ViewGroup? ?: return
        val leftView = tabLayout.getChildAt(0)
        val rightView = tabLayout.getChildAt(1)

        // Padding is read first and reapplied after the swap because setting a drawable background
        // can replace a view's padding with the drawable's own.
        leftView?.apply {
            val paddingStart = paddingStart
            val paddingTop = paddingTop
            val paddingEnd = paddingEnd
            val paddingBottom = paddingBottom

            ViewCompat.setBackground(this, AppCompatResources.getDrawable(context, unselectedTabResId))
            ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
        }

        rightView?.apply {
            val paddingStart = paddingStart
            val paddingTop = paddingTop
            val paddingEnd = paddingEnd
            val paddingBottom = paddingBottom

            ViewCompat.setBackground(this, AppCompatResources.getDrawable(context, selectedTabResId))
            ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setDarkIconsHeader()

        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                contentId,
                container,
                false
            )
        with(binding) {
            // Data binding variable id of the view model
            setVariable(413, viewModel)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Registering before the sync catches every later change, and the sync covers changes made
        // while paused.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        updateTabSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes R.id.tabs mandatory in every subclass layout; inflation of a layout without
        // it fails here.
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)!!
        tabLayout.apply {
            // Week lands at index 0 and Month at index 1, the indices that updateTabSelection and
            // the listener rely on.
            addTab(newTab().setText(getString(R.string.week)))
            addTab(newTab().setText(getString(R.string.month)))
        }

        // Starts with the Week-selected backgrounds, the same pair the else branch below applies.
        setTabIcons(unselectedTabResId = R.drawable.tab_select_left, selectedTabResId = R.drawable.tab_unselected_right)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping Month gives position 1, which flips the backgrounds and sets MONTH; any
                // other position restores the Week look and sets WEEK.
                when {
                    tabLayout.selectedTabPosition == 1 -> {
                        this@InsightRoutinesBaseFragment.setTabIcons(
                            unselectedTabResId = R.drawable.tab_unselected_left,
                            selectedTabResId = R.drawable.tab_select_right,
                        )
                        // Writing only on change keeps a selection made by updateTabSelection from
                        // sending the same value back to the view model.
                        if (tabPosition != CoachingLogicBuilder.TabPosition.MONTH) {
                            tabPosition = CoachingLogicBuilder.TabPosition.MONTH
                        }
                    }
                    else -> {
                        this@InsightRoutinesBaseFragment.setTabIcons(
                            unselectedTabResId = R.drawable.tab_select_left,
                            selectedTabResId = R.drawable.tab_unselected_right,
                        )
                        if (tabPosition != CoachingLogicBuilder.TabPosition.WEEK) {
                            tabPosition = CoachingLogicBuilder.TabPosition.WEEK
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
