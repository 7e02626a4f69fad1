/*
 * Sets up the password step of registration by binding the layout and a Compose view to
 * RegisterPasswordViewModel and building confirmation dialogs that the view model opens through
 * two callbacks. The view model calls onRegisterCallback to show the username-exists dialog. It
 * calls onRegisterCallbackAlt to show the error dialog, whose Retry button calls register() again.
 * The submit button and the Compose view's onLoading both lead to passDemographic, but the button
 * does so only while isEnabledFlow is true.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pg.oralb.oralbapp.R
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.FragmentRegisterPasswordBinding
import unnamed.OnboardingViewModel
import unnamed.RegisterPasswordViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class RegisterPasswordFragment : BaseAppFragment(R.layout.fragment_register_password) {

    private val binding: FragmentRegisterPasswordBinding by viewBinding(FragmentRegisterPasswordBinding::bind)
    private val viewModel: RegisterPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val activityViewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel() }

    private var primaryDialog: ConfirmationDialog? = null
    private var secondaryDialog: ConfirmationDialog? = null

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Register - Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral0()

        // The lambdas read the dialog fields when they run, not now, so they show the dialogs
        // created below; if a callback fires while a field is still null, nothing is shown.
        viewModel.onRegisterCallback = { primaryDialog?.show() }
        viewModel.onRegisterCallbackAlt = { secondaryDialog?.show() }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.logoView.darkLogo = setPreferredDarkLogo()

        primaryDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            this.setTitle(R.string.register_dialog_title)
            this.setMessageRes(R.string.error_username_exists, Gravity.CENTER)

            addPrimaryButton(R.string.OK) {
                dismiss()
            }

            showRootLayout()
        }

        secondaryDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            this.setTitle(R.string.register_dialog_title_error)
            this.setMessageRes(R.string.register_dialog_error_instructions, Gravity.CENTER)

            addPrimaryButton(R.string.Retry) {
                dismiss()
                // The dialog is dismissed first, so a failing retry can fire onRegisterCallbackAlt
                // again and reopen this same dialog.
                viewModel.register()
            }

            addSecondaryButton(R.string.OK) {
                secondaryDialog?.dismiss()
            }
        }

        ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.register_dialog_error)
            setMessageRes(R.string.register_dialog_params_error, Gravity.CENTER)

            addPrimaryButton(R.string.dialog_ok) {
                dismiss()
            }

            showRootLayout()
        }

        binding.submitButton.setOnClickListener {
            // A tap while isEnabledFlow is false is ignored.
            if (viewModel.isEnabledFlow.value) {
                viewModel.passDemographic()
            }
        }

        with(binding.composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                RegisterPasswordView(
                    viewModel = viewModel,
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onLoading = {
                        viewModel.passDemographic()
                    }
                )
            }
        }

        // The flag is seeded from config: with isAccountRegistration false the flag becomes true
        // and a tap on submit calls passDemographic at once; with it true, taps do nothing until
        // the flag turns true.
        viewModel.isEnabledFlow.value = !viewModel.config.isAccountRegistration
        super.onViewCreated(view, savedInstanceState)
    }
}
