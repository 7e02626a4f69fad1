/*
 * Shows the brush-head tracker setup screen as a data-bound view whose state comes from a lazily
 * created BrushHeadViewModel. Navigation is observed from onCreate with the fragment as lifecycle
 * owner. The property-change callback and the forever-observer on brushHeadUpdates are attached in
 * onResume and detached in onPause, so they are active only while the screen is resumed. Each
 * resume also resets the busy and error flags and dispatches an Update event.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseAppFragment
import unnamed.BrushHeadTrackerBinding
import unnamed.BrushHeadViewModel
import unnamed.BrushTrackerEvent
import unnamed.DataBindingInflater
import unnamed.FragmentProducer
import unnamed.NavigationObserver
import unnamed.ViewModelProducer
import unnamed.ViewStateListener

class MoreBrushHeadTrackerSetupTypeFragment : BaseAppFragment(0) {
    /**
     * NONE mode takes no lock, so the first read of viewModel has to happen on a single thread,
     * here the main thread through lifecycle callbacks.
     */
    val viewModelDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProducer(1, this, FragmentProducer(3).also { it.fragment = this })
    )
    /**
     * One instance is kept because removal in onPause only matches the exact callback object added
     * in onResume.
     */
    val propertyChangedCallback = ViewStateListener(4).also { it.fragment = this }

    val viewModel: BrushHeadViewModel
        get() = viewModelDelegate.value as BrushHeadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator.observe(this, NavigationObserver(24, false).also { it.fragment = this })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDarkIconsNeutral25()
        val binding = DataBindingInflater.inflate(inflater, 2131558546, container, false) as BrushHeadTrackerBinding
        binding.bindState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        val trackerViewModel = viewModel
        // observeForever has no lifecycle owner, so this removal is the only thing that stops
        // brushHeadObserver after the screen leaves the foreground.
        trackerViewModel.brushHeadUpdates.removeObserver(trackerViewModel.brushHeadObserver)
    }

    override fun onResume() {
        super.onResume()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        val trackerViewModel = viewModel
        trackerViewModel.brushHeadUpdates.observeForever(trackerViewModel.brushHeadObserver)
        // These flags are reset on every resume, not only the first, so a returning user starts
        // from busy false and error true before Update is dispatched.
        viewModel.setBusy(false)
        viewModel.setError(true)
        viewModel.dispatch(BrushTrackerEvent.Update)
    }
}
