package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentQuickGuideBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's QuickGuideFragment: QuickGuideFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * The pages come from the view model (shared with each QuickGuidePageFragment); the binding's
 * buttons move through them by navigation events.
 */
class QuickGuideFragment : BaseFragment(R.layout.fragment_quick_guide) {

    private val viewModel by activityViewModel<QuickGuideViewModel>()
    private val binding by viewBinding(FragmentQuickGuideBinding::bind)

    /** 270 is the id the view model notifies when its pages are rebuilt. */
    private val pagesChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId == 270) binding.pager.adapter?.notifyDataSetChanged()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.selectPage(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<QuickGuideViewModel.ViewNavigation> {
                override fun onNavigationEvent(event: QuickGuideViewModel.ViewNavigation) {
                    when (event) {
                        QuickGuideViewModel.ViewNavigation.Forward -> binding.pager.currentItem += 1
                        QuickGuideViewModel.ViewNavigation.Backward -> binding.pager.currentItem -= 1
                        QuickGuideViewModel.ViewNavigation.Continue -> onContinue()
                        QuickGuideViewModel.ViewNavigation.Details -> findNavController().navigateUp()
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Onboarding - Quick Guide")
        viewModel.addOnPropertyChangedCallback(pagesChangedCallback)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        viewModel.removeOnPropertyChangedCallback(pagesChangedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsGrey1()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.pages.size
            override fun createFragment(position: Int): Fragment =
                QuickGuidePageFragment.newInstance(viewModel.pages[position])
        }
        // The tabs serve only as page dots.
        TabLayoutMediator(binding.carouselDots, binding.pager) { _, _ -> }.attach()
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Opened from the tabs (device details), the guide returns to them; in onboarding the app
     * features follow it (OobeNavPath FINISH_QUICK_GUIDE).
     */
    private fun onContinue() {
        if (!findNavController().popBackStack(R.id.bottomNavigationFragment, false)) {
            navigateFromFragment(R.id.appFeaturesFragment)
        }
    }

    override fun onDestroyView() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
