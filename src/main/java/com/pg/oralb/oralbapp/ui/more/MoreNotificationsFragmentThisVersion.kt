/*
 * This version's MoreNotificationsFragment: MoreNotificationsFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreNotificationsBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification settings that DetailsActivity opens from the More tab: the gum guard switch and
 * the app bar that FragmentMoreNotificationsBinding binds to MoreNotificationsViewModel.
 */
class MoreNotificationsFragment : BaseFragment(R.layout.fragment_more_notifications) {

    private val viewModel: MoreNotificationsViewModel by viewModel()
    // The binding's inflate(View) binds an already inflated root, as bind does elsewhere.
    private val binding by viewBinding(FragmentMoreNotificationsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The screen is the only one of its DetailsActivity, so back closes the activity.
        binding.appbar.setOnBackClickListener { activity?.finish() }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("More - Notification Settings")
    }
}
