package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

/**
 * This version's TermsAndDataUseFragment: TermsAndDataUseFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * The binding hands the check boxes and the continue button to the view model; this screen labels
 * the boxes, shows the terms to accept, and goes where the view model sends the user.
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
                    ViewNavigation.AppPrivacy -> navigateFromFragment(R.id.action_termsAndDataUseFragment_to_appPrivacyFragment)
                    // China users passed the China terms here. Just accepted (the first start's China
                    // step), the first run follows, as China's privacy step leads on to the device
                    // connection (OobeNavPath); accepted before (the stored agreement ticks the terms
                    // box), the device connection is behind, and the first run goes on to its end as the
                    // view model leads it there (quick guide or app highlights)
                    ViewNavigation.ChinaTerms -> if (viewModel.dataUseChecked) viewModel.openQuickGuideOrHighlights()
                        else navigateFromFragment(R.id.action_termsAndDataUseFragment_to_connectBrushFragment)
                    ViewNavigation.AppHighlights -> navigateFromFragment(R.id.appFeaturesFragment)
                    ViewNavigation.QuickGuide -> navigateFromFragment(R.id.quickGuideFragment)
                    // The terms view where data use is accepted: the box is ticked only on acceptance
                    ViewNavigation.Terms -> showTerms(R.string.terms_of_use_title, R.string.terms_markdown) {
                        viewModel.dataUseChecked = it
                    }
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
        // Reached from the registration (signed up or skipped), Continue goes on without offering it again
        viewModel.onboardingFinished = TermsAndDataUseFragmentArgs.fromBundle(arguments ?: Bundle()).fromRegister
        binding.termsCheckbox.checkBox.setText(R.string.terms_of_use)
        binding.analyticsCheckbox.checkBox.setText(R.string.more_privacy_settings_analytics_title)
        binding.marketingCheckbox.checkBox.setText(R.string.data_collection_debug_data_access_title)
        // China users accept the China terms once: that turns on Continue and the analytics box,
        // and stores the agreement that a later start reads (SplashViewModel.needsWelcomeFlow) and
        // a later visit holds as its ticked terms box (dataUseChecked)
        if (viewModel.isChinaUser && !viewModel.termsAccepted) {
            if (viewModel.dataUseChecked) viewModel.termsAccepted = true
            else showTerms(R.string.china_modal_terms_title, R.string.china_terms_legal_markdown) { accepted ->
                if (accepted) {
                    viewModel.termsAccepted = true
                    viewModel.saveDataUseConsent(true)
                }
            }
        }
    }

    private fun showTerms(title: Int, text: Int, onAnswer: (accepted: Boolean) -> Unit) {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(title)
            setContentText(text)
            setPrimaryAction(R.string.accept) { dismiss(); onAnswer(true) }
            setSecondaryAction(R.string.disagree_button) { dismiss(); onAnswer(false) }
            show()
        }
    }
}
