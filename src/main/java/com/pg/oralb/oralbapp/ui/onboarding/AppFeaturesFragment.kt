package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppFeaturesAdapter
import unnamed.AppFeaturesViewModel
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.ui.viewBinding

class AppFeaturesFragment : BaseAppFragment(R.layout.fragment_app_features) {
    private val viewModel: AppFeaturesViewModel by viewModel()
    private val binding by viewBinding(FragmentAppFeaturesBinding::bind)
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen records another view.
        logFirebaseScreenView("Onboarding - Complete")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
        val newAdapter = AppFeaturesAdapter(this, this, 0)
        binding.apply {
            handler = viewModel
            APPFEATURESVIEWPAGER.adapter = newAdapter
            headerView.setPgLogo(setPreferredDarkLogo())
            skipButton.setOnClickListener {
                viewModel.skip(this@AppFeaturesFragment)
            }
        }

        // Links the dot indicator to the pager pages. The configurator sets no tab text, so tabs
        // show only as dots.
        TabLayoutMediator(
            binding.dotsIndicator,
            binding.APPFEATURESVIEWPAGER
        ) { _, _ -> }.attach()
    }
}
