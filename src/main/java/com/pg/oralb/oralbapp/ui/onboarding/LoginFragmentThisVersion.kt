package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's LoginFragment: LoginFragment.kt in this folder holds another version's body of the
 * same class, which stays out of the build (README).
 * The view model is shared with LoginCodeFragment, which reads the e-mail entered here.
 */
class LoginFragment : BaseOnBoardingFragment(R.layout.fragment_login) {

    private val viewModel by activityViewModel<LoginViewModel>()
    private val binding by viewBinding(FragmentLoginBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<LoginViewModel.ViewNavigation> {
                override fun onNavigationEvent(event: LoginViewModel.ViewNavigation) {
                    when (event) {
                        LoginViewModel.ViewNavigation.Home -> performHomeNavigation()
                        LoginViewModel.ViewNavigation.Register -> navigateFromFragment(R.id.action_loginFragment_to_registerFragment)
                        LoginViewModel.ViewNavigation.ForgotPassword -> navigateFromFragment(R.id.action_loginFragment_to_forgotPasswordFragment)
                        LoginViewModel.ViewNavigation.CodeVerification -> navigateFromFragment(R.id.action_loginFragment_to_loginCodeFragment)
                        LoginViewModel.ViewNavigation.AppPrivacy -> navigateFromFragment(R.id.action_loginFragment_to_appPrivacyFragment)
                        LoginViewModel.ViewNavigation.TermsAndDataUse -> navigateFromFragment(R.id.action_loginFragment_to_termsAndDataUseFragment)
                        LoginViewModel.ViewNavigation.ConnectBrush -> navigateFromFragment(R.id.action_loginFragment_to_connectBrushFragment)
                        LoginViewModel.ViewNavigation.AdvancedInfoModal -> showDeviceInfoDialog()
                        LoginViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                        LoginViewModel.ViewNavigation.HelpModal -> showHelpModal()
                        // not handled on this screen
                        LoginViewModel.ViewNavigation.More -> Unit
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        logFirebaseScreenView("Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun performHomeNavigation() {
        // As on the code screen: inputs are cleared, and home is the tabs screen when it is on the
        // back stack; otherwise (first run) the app-feature screen comes next.
        viewModel.clearInputs()
        if (!findNavController().popBackStack(R.id.bottomNavigationFragment, false)) {
            navigateFromFragment(R.id.appFeaturesFragment)
        }
    }
}
