/*
 * Shows the brush-head-not-listed setup screen from a data-bound layout tied to
 * BrushHeadViewModel, with navigation driven by events the view model emits.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushHeadViewModel
import unnamed.FragmentBrushHeadTrackerSetupNotListedBinding

class BrushHeadTrackerSetupNotListedFragment : BaseAppFragment(0) {
    private val viewModel: BrushHeadViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate with the fragment as owner, so navigation events keep flowing
        // across view recreation.
        viewModel.navigator.observeEvent(
            this,
        ) { navigate(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setDarkIconsNeutral25()
        val binding: FragmentBrushHeadTrackerSetupNotListedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_brush_head_tracker_setup_not_listed,
            container,
            false,
        )
        binding.viewModel = viewModel
        // The binding observes LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
