/*
 * Shows the brush head type step of setup, bound to a view model shared with the parent fragment.
 * While resumed it listens for any property change on that view model and marks the step selected.
 * The listener is added in onResume and removed in onPause, so it acts only while the screen is in
 * the foreground. On resume the fragment also logs the screen view and sets selected, loading and
 * the Next action. Navigation events from the view model are forwarded to the nav controller.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Action
import unnamed.BaseAppFragment
import unnamed.BrushHeadBinding
import unnamed.BrushHeadViewModel

/**
 * A Fragment that interacts with the user to select the Brush Head type
 * for the associated brush.
 *
 */
class BrushHeadTrackerSetupTypeFragment : BaseAppFragment(0) {

    private val viewModel: BrushHeadViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Ignores sender and propertyId, so any notified change on the shared view model, whatever
     * property it is, sets selected to true.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.setSelected(true)
        }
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
        return DataBindingUtil.inflate<BrushHeadBinding>(
            inflater, R.layout.fragment_brush_head_setup_select_brush_head, container, false
        ).apply {
            viewModel = this@BrushHeadTrackerSetupTypeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // Paired with the add in onResume, so the callback fires only between resume and
            // pause.
            removeOnPropertyChangedCallback(propertyCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Select Brush Head")
        with(viewModel) {
            addOnPropertyChangedCallback(propertyCallback)
            setSelected(true)
            setLoading(true)
            setAction(Action.Next)
        }
    }
}
