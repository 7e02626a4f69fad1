package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

/**
 * This version's TermsAndDataUseFragment: TermsAndDataUseFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * The binding hands the check boxes and the continue button to the view model; this screen goes
 * where the view model sends the user.
 */
class TermsAndDataUseFragment : BaseAppFragment(R.layout.fragment_terms_and_data_use) {

    private val viewModel: TermsAndDataUseViewModel by viewModel()
    private val binding by viewBinding(FragmentTermsAndDataUseBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Registration -> navigateFromFragment(R.id.action_termsAndDataUseFragment_to_registerFragment)
                    ViewNavigation.Login -> navigateFromFragment(R.id.action_termsAndDataUseFragment_to_loginFragment)
                    // China users' terms are the app privacy screen, the one privacy action of this screen
                    ViewNavigation.AppPrivacy,
                    ViewNavigation.ChinaTerms -> navigateFromFragment(R.id.action_termsAndDataUseFragment_to_appPrivacyFragment)
                    ViewNavigation.AppHighlights -> navigateFromFragment(R.id.appFeaturesFragment)
                    ViewNavigation.QuickGuide -> navigateFromFragment(R.id.quickGuideFragment)
                    ViewNavigation.Terms -> navigateFromFragment(R.id.moreTermsOfUseFragment)
                    // As the other ways home: the tabs replace the onboarding screens
                    ViewNavigation.Home -> findNavController().navigate(
                        R.id.bottomNavigationFragment, null,
                        navOptions { popUpTo(R.id.left_hand_nav_graph) { inclusive = true } }
                    )
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Terms And Data Use")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }
}
