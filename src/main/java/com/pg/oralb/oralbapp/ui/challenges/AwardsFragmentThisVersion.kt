/*
 * This version's AwardsFragment: AwardsFragment.kt in this folder holds another version's body of
 * the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAwardsBinding
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The awards page of the goals tab (GoalsPagerAdapter's second page). FragmentAwardsBinding shows
 * the goals view model's medal count and title; a tap opens the medals won through its
 * navigationEvent, which GoalsFragment handles.
 */
class AwardsFragment : BaseFragment(R.layout.fragment_awards) {

    // The goals tab's view model, shared with GoalsFragment through the activity.
    private val viewModel by activityViewModel<GoalsViewModel>()
    private val binding by viewBinding(FragmentAwardsBinding::bind)

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Goals main")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
