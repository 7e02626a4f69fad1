/*
 * This version's MoreAppPrivacySettingsFragment: MoreAppPrivacySettingsFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreAppPrivacySettingsBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app privacy settings that the More tab, sign-in and the terms open: the rows that
 * FragmentMoreAppPrivacySettingsBinding binds to MoreAppPrivacySettingsViewModel, and the
 * switches of the analytics, marketing e-mail, debug data and interest-based ads choices, which
 * follow and set the stored choices.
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
        // The rows above the profiling consent, in the order of the view model's choices (and of the
        // data-collection toggles, analytics first): analytics sharing, marketing e-mails, and the
        // debug data, whose row holds the summary and the categories.
        bindSwitch(binding.firstSwitch, viewModel.optInLiveData, viewModel::updateSharingOptIn)
        bindSwitch(binding.secondSwitch, viewModel.userLiveData.map { it?.marketingOptIn }, viewModel::setMarketingEmailOptIn)
        binding.thirdSwitch.isChecked = viewModel.isLocallyStored
        binding.thirdSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setSendData(isChecked) }
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    /** The switch shows the stored choice; only the user's toggles set it. */
    private fun bindSwitch(switch: CompoundButton, stored: LiveData<out Boolean?>, set: (Boolean) -> Unit) {
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked -> set(isChecked) }
        stored.observe(viewLifecycleOwner) { checked ->
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = checked == true
            switch.setOnCheckedChangeListener(listener)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
