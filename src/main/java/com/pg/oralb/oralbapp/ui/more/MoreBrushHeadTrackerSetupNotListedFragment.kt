/*
 * Shows the "not listed" step of brush head setup. It inflates a data-bound layout by hand and
 * binds it to BrushHeadViewModel. View-model messages are observed from onCreate with the fragment
 * as owner, so ViewStateListener receives them across view recreations.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.R
import unnamed.BaseAppFragment
import unnamed.BrushHeadViewModel
import unnamed.DataBindings
import unnamed.FragmentMoreBrushHeadTrackerSetupNotListedBinding
import unnamed.ViewStateListener
import unnamed.provideViewModel

class MoreBrushHeadTrackerSetupNotListedFragment : BaseAppFragment(0) {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<BrushHeadViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.message.observe(this, ViewStateListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The status-bar icons are set before the view is inflated.
        setDarkIconsNeutral25()
        return DataBindings.inflate<FragmentMoreBrushHeadTrackerSetupNotListedBinding>(
            inflater, R.layout.fragment_more_brush_head_tracker_setup_not_listed,
            container,
            false
        ).apply {
            viewModel = this@MoreBrushHeadTrackerSetupNotListedFragment.viewModel
            // The view lifecycle owner already exists during onCreateView, so bound LiveData
            // follows the view, not the fragment.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }
}
