package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordEmailBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent.NavigationObserver
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's ForgotPasswordFragment: ForgotPasswordFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * The view model is shared with ForgotPasswordCodeFragment, which resets the password for the
 * e-mail entered here.
 */
class ForgotPasswordFragment : BaseOnBoardingFragment(R.layout.fragment_forgot_password_email) {

    private val binding by viewBinding(FragmentForgotPasswordEmailBinding::bind)
    private val viewModel: ForgotPasswordViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Next -> navigateFromFragment(R.id.action_forgotPasswordFragment_to_forgotPasswordCodeFragment)
                    ViewNavigation.Back -> findNavController().navigateUp()
                    ViewNavigation.Error -> showErrorDialog()
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Forgot Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    /** No code could be sent to the address (an unknown one among them); it can be corrected. */
    private fun showErrorDialog() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.dialog_error_title)
            setContentText(R.string.error_generic_try_again)
            setPrimaryAction(R.string.OK) { dismiss() }
            configureSecondaryAction()
            show()
        }
    }
}
