/*
 * Shows one quick guide, chosen by navigation arguments, in a ViewPager2 backed by
 * LibraryQuickGuideViewModel. On view creation it styles the status-bar icons and logo and binds
 * the layout. It stores the traffic source on the view model, then launches the load with the
 * guide id and that traffic source. Loaded pages are passed to ChannelFactory.handle, and
 * navigation events go to QuickGuideCallback.handle together with this fragment.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import unnamed.BaseAppFragment
import unnamed.ChannelFactory
import unnamed.FragmentLibraryQuickGuideBinding
import unnamed.LibraryQuickGuideFragmentArgs
import unnamed.LibraryQuickGuideViewModel
import unnamed.QuickGuideCallback
import unnamed.onScreenResumed
import unnamed.provideViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class LibraryQuickGuideFragment : BaseAppFragment(R.layout.fragment_library_quick_guide) {
    private val binding by viewBinding(FragmentLibraryQuickGuideBinding::bind)
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<LibraryQuickGuideViewModel>() }
    /**
     * Generated from the navigation graph; reading it throws if the fragment was started without
     * arguments.
     */
    private val navArgs: LibraryQuickGuideFragmentArgs by navArgs()

    private var pagerSlot: ChannelFactory? = null
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.preferredLogo = setPreferredDarkLogo()

        // The page callback is registered again each time the view is created.
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        val quickGuideId = navArgs.quickGuideId
        val trafficSource = navArgs.trafficSource
        // The traffic source is set on the view model before the load is launched, so it is
        // already present when load runs.
        viewModel.trafficSource = trafficSource
        viewModel.viewModelScope.launch {
            viewModel.load(quickGuideId, trafficSource)
        }

        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a
        // recreated view receives the latest pages again.
        viewModel.pages.observe(viewLifecycleOwner) { quickGuide ->
            ChannelFactory.handle(quickGuide)
        }
        // Each navigation event is handed to QuickGuideCallback along with this fragment, which
        // acts as the navigation host.
        viewModel.navigator.observe(viewLifecycleOwner) {
            QuickGuideCallback.handle(this, it)
        }
    }
}
