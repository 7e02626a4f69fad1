/*
 * Shows the set-age step of the brush head tracker setup, bound to a view model shared with the
 * parent fragment so every setup step reads and writes the same state. Navigation is driven by the
 * view model, and this fragment only forwards each navigation event to the nav controller. On
 * every resume it logs the screen view and pushes selected, loading and Next-action values into
 * the view model. After the view is created it shows a snackbar when the navigation arguments mark
 * the flow as canceled.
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
import unnamed.BrushHeadTrackerSetupSetAgeFragmentArgs
import unnamed.BrushHeadViewModel
import unnamed.SetAgeBinding
import unnamed.makeSnackbar

/**
 * A Fragment that interacts with the user to set the age of the BrushHead tracker
 * for an associated brush.
 *
 */
class BrushHeadTrackerSetupSetAgeFragment : BaseAppFragment(0) {

    /**
     * Scoped to the parent fragment, so sibling setup steps get the same instance and its state
     * survives moving between them; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel: BrushHeadViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not the view lifecycle, so navigation events are handled from
        // onCreate until destroy, even while no view exists.
        viewModel.navigationEvent.observe(this) { findNavController().navigate(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDarkIconsNeutral25()
        return DataBindingUtil.inflate<SetAgeBinding>(
            inflater, R.layout.fragment_brush_head_setup_set_age, container, false
        ).apply {
            viewModel = this@BrushHeadTrackerSetupSetAgeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Select Age")
        with(viewModel) {
            // True only when the current destination is one of the two age destinations; if there
            // is no current destination the id is null and the check gives false.
            setSelected(findNavController().currentDestination?.id in setOf(
                R.id.brushHeadTrackerSetupSetAgeFragment, R.id.tabbarEscBrushheadAgeFragment))
            setLoading(true)
            setAction(Action.Next)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: BrushHeadTrackerSetupSetAgeFragmentArgs by navArgs()
        // makeSnackbar may return null, in which case nothing is shown.
        if (args.isCanceled) {
            makeSnackbar(this.view, R.string.loading)?.show()
        }
    }
}
