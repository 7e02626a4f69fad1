/*
 * Shows a data-bound tutorial screen backed by TutorialViewModel. When the view is created, the
 * tutorial type is read from the navigation arguments and the view model is attached to the
 * binding. Each resume adds a callback that rebinds the whole layout on any property change and
 * resets the view model to the Intro step; each pause removes the callback again.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushingTutorialFragmentArgs
import unnamed.TutorialStep
import unnamed.TutorialViewModel
import unnamed.destroyBleState
import unnamed.logBrushedSeconds
import unnamed.viewBound

class BrushingTutorialFragment: BaseAppFragment(R.layout.fragment_brushing_tutorial) {
    private val tutorialViewModel: TutorialViewModel by viewModel()
    private val binding by viewBound(FragmentBrushingTutorialBinding::bind)
    /**
     * Every property id triggers invalidateAll, so all binding expressions are re-evaluated, not
     * only the one tied to the changed property.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.invalidateAll()
        }
    }

    override fun onPause() {
        super.onPause()
        tutorialViewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onResume() {
        super.onResume()

        logFirebaseScreenView("Home - Tutorial")
        // The callback is added before reset, so any change that reset notifies reaches the
        // binding.
        tutorialViewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        tutorialViewModel.reset(TutorialStep.Intro)
        destroyBleState()
        logBrushedSeconds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navArgs reads the fragment arguments, and .value throws if the fragment has no arguments
        // bundle.
        tutorialViewModel.tutorialType =
            navArgs<BrushingTutorialFragmentArgs>().value.tutorialType
        setLightIconsDigitalB()

        binding.viewModel = tutorialViewModel
    }
}
