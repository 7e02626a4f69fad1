package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent.NavigationObserver
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's RegisterFragment: RegisterFragment.kt in this folder holds another version's body
 * of the same class, which stays out of the build (README).
 * The view model is shared with the password and code screens of the registration.
 */
class RegisterFragment : BaseOnBoardingFragment(R.layout.fragment_register) {

    private val binding by viewBinding(FragmentRegisterBinding::bind)
    private val viewModel: RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getNavigationEventLive().observeNavigation(this, object : NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Password -> navigateFromFragment(R.id.action_registerFragment_to_registerPasswordFragment)
                    ViewNavigation.Login -> navigateFromFragment(R.id.action_registerFragment_to_loginFragment)
                    ViewNavigation.TermsAndDataUse -> navigateFromFragment(
                        R.id.action_registerFragment_to_termsAndDataUseFragment, bundleOf("fromRegister" to true)
                    )
                    ViewNavigation.AppPrivacy -> navigateFromFragment(R.id.action_registerFragment_to_appPrivacyFragment)
                    ViewNavigation.AdvancedInfoModal -> showDeviceInfoDialog()
                    ViewNavigation.TermsModal -> showTermsModal()
                    ViewNavigation.HelpModal -> showHelpModal()
                    ViewNavigation.Back -> findNavController().navigateUp()
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        logFirebaseScreenView("Register")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Where data use isn't accepted yet (outside the US), ticking the terms box shows the terms:
     * accepting them ticks the box, as the tick itself does in the US; closing leaves it unticked.
     */
    private fun showTermsModal() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.account_registration_required_terms_title)
            setMarkdownText(getString(R.string.terms_markdown))
            showLegalText()
            setPrimaryAction(R.string.accept) {
                dismiss()
                viewModel.setTermsChecked(true)
                viewModel.setTermsAccepted(true)
            }
            setSecondaryAction(R.string.cancel) {
                dismiss()
                viewModel.setTermsChecked(false)
                viewModel.setTermsAccepted(false)
            }
            show()
        }
    }
}
