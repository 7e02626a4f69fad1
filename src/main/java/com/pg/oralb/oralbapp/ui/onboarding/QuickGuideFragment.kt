/*
 * Drives the quick guide carousel and keeps the ViewPager2 page and the view model's pageNumber in
 * sync in both directions. A page swipe writes pageNumber and logs a screen view for that page. A
 * pageNumber change in the view model moves the pager through a data-binding property callback.
 * The property callback and two LiveData observers are attached in onResume and detached in
 * onPause, while the page-change callback lasts from view creation to fragment destruction.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.BR
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentQuickGuideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.RingSettingsViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class QuickGuideFragment : BaseAppFragment(R.layout.fragment_quick_guide) {
    val viewModel: RingSettingsViewModel by viewModel()
    /**
     * Set in onViewCreated, which is why onDestroy checks isInitialized before using it.
     */
    lateinit var carouselPager: ViewPager2
    val binding by viewBinding(FragmentQuickGuideBinding::bind)

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            when (propertyId) {
                // The pager moves only when it differs from pageNumber, so the write-back from
                // onPageSelected ends the round trip instead of setting the pager again.
                BR.pageNumber -> if (carouselPager.currentItem != viewModel.pageNumber) {
                    carouselPager.currentItem = viewModel.pageNumber
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.pageNumber = position
            // Pages are matched by QuickGuidePages ordinal, and a position with no matching case
            // logs nothing.
            when (position) {
                QuickGuidePages.PATTERN.ordinal -> logFirebaseScreenView("Onboarding - Galaxy Quick Guide - 3 - Patterns Details")
                QuickGuidePages.BATTERY.ordinal -> logFirebaseScreenView("Onboarding - Galaxy Quick Guide - 2 - Battery Life Details")
                QuickGuidePages.CHARGING.ordinal -> logFirebaseScreenView("Onboarding - Galaxy Quick Guide - 1 - Charging Details")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator.observe(this) {
            findNavController().navigate(it, getCustomNavOptions())
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Onboarding - Galaxy Quick Guide")
        // Each resume restarts the guide on the first page in both the pager and the view model
        // before updatePage runs for that page.
        binding.pager.setCurrentItem(0)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.pageNumber = 0
        viewModel.updatePage(viewModel.pageNumber)
        // observeForever ignores the lifecycle, so these observers stay active until onPause
        // removes them and are added again on every resume.
        viewModel.deviceManager.deviceState.observeForever(viewModel.deviceStateObserver)
        viewModel.guideState.observeForever(viewModel.guideStateObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.deviceManager.deviceState.removeObserver(viewModel.deviceStateObserver)
        viewModel.guideState.removeObserver(viewModel.guideStateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::carouselPager.isInitialized) {
            carouselPager.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
        val adapter = QuickGuideCarouselAdapter(this, this)
        binding.vm = viewModel
        binding.logo = setPreferredDarkLogo()
        binding.pager.adapter = adapter
        carouselPager = binding.pager
        // The mediator creates one tab per page for the dot indicator, and the empty lambda leaves
        // those tabs without text or icon.
        TabLayoutMediator(binding.carouselDots, binding.pager) { _, _ -> }.attach()
        carouselPager.registerOnPageChangeCallback(pageChangeCallback)
    }
}
