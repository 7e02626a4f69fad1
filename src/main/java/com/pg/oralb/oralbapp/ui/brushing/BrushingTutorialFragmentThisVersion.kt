/*
 * This version's BrushingTutorialFragment: BrushingTutorialFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * It binds fragment_brushing_tutorial to BrushingTutorialViewModel, restarts the tutorial on every
 * resume and leaves the screen once the view model reaches its Close state (in the home tutorial
 * card's sheet, the sheet hides).
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding
import com.pg.oralb.oralbapp.ui.components.FullScreenBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

class BrushingTutorialFragment : BaseAppFragment(R.layout.fragment_brushing_tutorial) {
    private val viewModel: BrushingTutorialViewModel by viewModel()
    private val args: BrushingTutorialFragmentArgs by navArgs()

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.state == BrushingTutorialViewModel.ViewState.Close && isResumed) {
                // Opened from the home tutorial card, the tutorial is the only screen of its sheet:
                // Close hides the sheet.
                if (!findNavController().popBackStack()) {
                    (parentFragment?.parentFragment as? FullScreenBottomSheetDialogFragment)?.collapse() ?: requireActivity().finish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fromSession = arguments?.let { args.fromSessionFragment } ?: false
        setLightIconsDigitalB()
        val binding = FragmentBrushingTutorialBinding.bindView(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Home - Tutorial")
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }
}
