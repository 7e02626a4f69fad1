/*
 * Shows the sync step of brush head tracker setup, bound to a view model shared with the parent
 * fragment. Navigation events from that view model are forwarded to the nav controller for the
 * fragment's whole life. The view model's state observer is attached in onResume and detached in
 * onPause, so it runs only while the screen is in the foreground. On resume the fragment also logs
 * the screen view and sets selected, loading and the Next action. It shows a snackbar if the
 * navigation arguments mark the flow as canceled.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Action
import unnamed.BaseAppFragment
import unnamed.BrushHeadTrackerSetupSyncFragmentArgs
import unnamed.BrushHeadViewModel
import unnamed.SyncBinding
import unnamed.makeSnackbar

/**
 * A Fragment that interacts with the user to setup connecting to sync the
 * brush head tracker for an associated brush.
 *
 */
class BrushHeadTrackerSetupSyncFragment : BaseAppFragment(0) {

    private val viewModel: BrushHeadViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this) { findNavController().navigate(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        setDarkIconsNeutral25()
        return DataBindingUtil.inflate<SyncBinding>(
            inflater, R.layout.fragment_brush_head_setup_sync, container, false
        ).apply {
            viewModel = this@BrushHeadTrackerSetupSyncFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // observeForever ignores lifecycle, so this removal is what stops the observer from
            // getting state updates after the screen leaves the foreground.
            state.removeObserver(stateObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Synced Age")
        with(viewModel) {
            state.observeForever(stateObserver)
            // True only when the current destination id equals the set-age destination; any other
            // destination, or none, gives false.
            setSelected(findNavController().currentDestination?.id == R.id.brushHeadTrackerSetupSetAgeFragment)
            setLoading(true)
            setAction(Action.Next)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: BrushHeadTrackerSetupSyncFragmentArgs by navArgs()
        // makeSnackbar may return null, in which case nothing is shown.
        if (args.isCanceled) {
            makeSnackbar(this.view, R.string.loading)?.show()
        }
    }
}
