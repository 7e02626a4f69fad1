/*
 * Shows the brush head wear-check screen from a data-bound layout backed by
 * BrushHeadReplacementInfoViewModel. The view model's navigation events are forwarded to the
 * fragment's navigate, and a Firebase screen view is logged each time the fragment resumes.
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
import unnamed.BrushHeadReplacementInfoViewModel
import unnamed.FragmentBrushHeadTrackerReplacementInfoBinding

class BrushHeadTrackerReplacementInfoFragment : BaseAppFragment(0) {
    private val viewModel: BrushHeadReplacementInfoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed in onCreate with the fragment as owner, so the handler is registered once
        // rather than once per view recreation.
        viewModel.navigator.observeEvent(this) { navigate(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentBrushHeadTrackerReplacementInfoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_brush_head_tracker_replacement_info,
            container,
            false,
        )
        binding.viewModel = viewModel
        // Lets LiveData in the layout bindings update the views only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Check for Wear")
    }
}
