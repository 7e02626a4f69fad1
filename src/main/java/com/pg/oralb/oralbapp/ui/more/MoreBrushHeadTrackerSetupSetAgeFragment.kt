/*
 * Shows the age step of brush head setup, bound to BrushHeadViewModel, and builds a dialog with a
 * clear button when the view is inflated. While the fragment is resumed, the view model's flag
 * LiveData is observed forever with the view model's own observer, and onPause removes it. Each
 * resume also switches the view model to update mode with editing on and initial setup off.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.R
import unnamed.BaseAppFragment
import unnamed.BrushHeadViewModel
import unnamed.BrushMode
import unnamed.ConfirmationDialog
import unnamed.DataBindings
import unnamed.DialogClickListener
import unnamed.FragmentMoreBrushHeadTrackerSetupSetAgeBinding
import unnamed.ViewStateListener
import unnamed.provideViewModel

class MoreBrushHeadTrackerSetupSetAgeFragment : BaseAppFragment(0) {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<BrushHeadViewModel>() }

    private var ageDialog: ConfirmationDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.message.observe(this, ViewStateListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsNeutral25()
        return DataBindings.inflate<FragmentMoreBrushHeadTrackerSetupSetAgeBinding>(
            inflater, R.layout.fragment_more_brush_head_tracker_setup_set_age,
            container,
            false
        ).apply {
            viewModel = this@MoreBrushHeadTrackerSetupSetAgeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.also {
            // The dialog is built after the binding, inside also, and replaced on each view
            // creation. Its primary button uses a DialogClickListener bound to the dialog itself.
            ageDialog = ConfirmationDialog(
                dialogManager,
                requireContext()
            ).apply {
                setTitle(this@MoreBrushHeadTrackerSetupSetAgeFragment.getString(R.string.brush_head_setup_age_clear_dialog_title))
                setMessageText(this@MoreBrushHeadTrackerSetupSetAgeFragment.getString(R.string.brush_head_setup_age_clear_dialog_body))
                addPrimaryButton(
                    R.string.TXT_DIALOGBUTTON_CLEAR,
                    DialogClickListener(this)
                )
                build()
            }
        }.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.flag.apply {
            // The same observer instance added in onResume is removed here. Since observeForever
            // has no owner, it would otherwise stay registered after the screen leaves.
            removeObserver(viewModel.flagObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.flag.observeForever(viewModel.flagObserver)
        // These run on every resume after the flag observer is attached: initial setup off, edit
        // mode on, then mode Update.
        viewModel.setInitialSetup(false)
        viewModel.setEditMode(true)
        viewModel.setMode(BrushMode.Update)
    }
}
