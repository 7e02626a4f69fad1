package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordCodeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent.NavigationObserver
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's ForgotPasswordCodeFragment: ForgotPasswordCodeFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 * The code and the new password are entered here; a failed check shows through the binding's
 * error text.
 */
class ForgotPasswordCodeFragment : BaseOnBoardingFragment(R.layout.fragment_forgot_password_code) {

    private val binding by viewBinding(FragmentForgotPasswordCodeBinding::bind)
    private val viewModel: ForgotPasswordViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Next -> navigateToLogin()
                    ViewNavigation.Back -> findNavController().navigateUp()
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Forgot Password - Verification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun navigateToLogin() {
        // The view model is shared with the e-mail screen, so the flow's inputs are cleared before
        // leaving it.
        viewModel.reset()
        navigateFromFragment(R.id.action_forgotPasswordCodeFragment_to_loginFragment)
    }
}
