/*
 * Presents the summary step of brush head tracker setup and shows an OK-only confirmation dialog
 * each time the view is created. Whether the tracker counts as active is derived from four
 * navigation flags; when active, the shared view model's timer is started with 21600 and 90. The
 * view model belongs to the parent fragment; its navigation events are forwarded to the nav
 * controller, and on resume this fragment registers the state observer and sets the tracker,
 * selected and loading values. On destroy the dialog is dismissed and saveState is set to false.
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
import unnamed.BaseAppFragment
import unnamed.BrushHeadTrackerSetupSummaryFragmentArgs
import unnamed.BrushHeadViewModel
import unnamed.ConfirmationDialog
import unnamed.SydalioStrings
import unnamed.ScreenBinding

/**
 * A Fragment that interacts with the user to present the settings for the BrushHead tracker
 * of an associated brush.
 *
 */
class BrushHeadTrackerSetupSummaryFragment : BaseAppFragment(0) {

    /**
     * Kept so onDestroy can dismiss it; replaced each time the view is created.
     */
    private var dialog: ConfirmationDialog? = null
    private val viewModel: BrushHeadViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * True if any one of the four flags is set, so arriving from bottom navigation alone makes it
     * true; false only when all four are false. The args are read again on every access.
     */
    private val isTrackerActive: Boolean
        get() {
            val args: BrushHeadTrackerSetupSummaryFragmentArgs by navArgs()
            return args.isBrushHeadTracker || args.isBrushHeadReplacement || args.isFromDevicesConnect || args.isFromBottomNavigation
        }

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
        DataBindingUtil.inflate<ScreenBinding>(
            inflater, R.layout.fragment_brush_head_setup_summary, container, false
        ).apply {
            viewModel = this@BrushHeadTrackerSetupSummaryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.let {
            if (isTrackerActive) {
                viewModel.startTimer(21600, 90)
            }
            // Built with the base class's dialogManager and shown at once; its only button just
            // dismisses it.
            dialog = ConfirmationDialog(dialogManager, requireContext()).apply {
                setTitle(SydalioStrings.getString(R.string.brush_head_navigation_dialog_title, this@BrushHeadTrackerSetupSummaryFragment))
                setMessageText(SydalioStrings.getString(R.string.brush_head_navigation_dialog_text, this@BrushHeadTrackerSetupSummaryFragment))
                addPrimaryButton(R.string.ok) { dismiss() }
            }.apply { showDialog() }
            return it.root
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // The view model outlives this fragment because it belongs to the parent, so saveState is
        // cleared here before the superclass call.
        viewModel.saveState.value = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Confirmation")
        with(viewModel) {
            state.observeForever(stateObserver)
            if (isTrackerActive) {
                viewModel.startTimer(21600, 90)
            }
            // isTracker and selected always take opposite values: the step is marked selected only
            // when the tracker is not active.
            isTracker = isTrackerActive
            setSelected(!isTrackerActive)
            setLoading(true)
        }
    }
}
