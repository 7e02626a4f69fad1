/*
 * This version's MoreAppPrivacySettingsFragment: MoreAppPrivacySettingsFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreAppPrivacySettingsBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app privacy settings that the More tab, sign-in and the terms open: the rows that
 * FragmentMoreAppPrivacySettingsBinding binds to MoreAppPrivacySettingsViewModel, and the
 * interest-based ads switch, which follows and sets the stored choice.
 */
class MoreAppPrivacySettingsFragment : BaseFragment(R.layout.fragment_more_app_privacy_settings) {

    private val viewModel: MoreAppPrivacySettingsViewModel by viewModel()
    private val binding by viewBinding(FragmentMoreAppPrivacySettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.consentLiveData.observe(viewLifecycleOwner) { optedIn ->
            binding.interestAdsSwitch.isChecked = optedIn == true
        }
        binding.interestAdsSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Setting the stored choice above does not save it again.
            if (isChecked != viewModel.consentLiveData.value) viewModel.updateTrackingOptIn(isChecked)
        }
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
