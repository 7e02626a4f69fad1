/*
 * Runs the login screen. It binds the view model to the data-binding layout and wires buttons and
 * two Compose views to navigation. It also shows one shared dialog when the view model reports a
 * login failure. Navigation starts from direct click handlers and from the view model's navigator
 * LiveData, which onCreate observes. The failure dialog is built once in onViewCreated and reused,
 * so its title and subtitle are reset for each failure type before it is shown. Remote strings are
 * loaded when the view is created and again on every resume.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.LoginViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class LoginFragment : BaseAppFragment(R.layout.fragment_login) {

    /**
     * Fragment-scoped view model whose email, password, loginStatus, navigator and string holder
     * drive the whole screen.
     */
    val viewModel: LoginViewModel by viewModel()

    val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Assigned in onViewCreated before the loginStatus observer is registered, so the dialog
     * exists before any failure can reach the observer.
     */
    lateinit var loginDialog: ConfirmationDialog

    private val activityViewModel: LoginViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so navigation events are delivered from creation until
        // destroy, independent of the view lifecycle. The register and forgot-password directions
        // are navigated as directions, and any other FragmentNavigation value is navigated by its
        // id.
        viewModel.navigator.observe(this) {
            when (it) {
                is LoginFragmentDirections.RegisterFragment -> findNavController().navigate(it, navOptions = getCustomNavOptions())
                is LoginFragmentDirections.ForgotPasswordFragment -> findNavController().navigate(it, navOptions = getCustomNavOptions())
                is FragmentNavigation -> findNavController().navigate(it.id, navOptions = getCustomNavOptions())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the entered email and password when the fragment is destroyed.
        viewModel.email.value = ""
        viewModel.password.value = ""
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // On every resume the manager cache is cleared and remote strings are fetched again on
            // the view model's dispatcher.
            uberManager.forceClearCache()
            viewModelScope.launch(dispatcher) { loadRemoteStrings() }
        }
        logFirebaseScreenView("Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral0()
        // Lets the LiveData-backed expressions in the layout refresh while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.forgotPasswordFragment(getString(R.string.analytics_screen_login)), navOptions = getCustomNavOptions()
            )
        }
        binding.registerButton.button.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.registerFragment(getString(R.string.analytics_screen_login)), navOptions = getCustomNavOptions()
            )
        }
        binding.registerButton.logo = setPreferredDarkLogo()
        binding.registerButton.innerRoot.setOnClickListener {
            viewModel.linkHandler.handle()
        }

        // One instance serves both failure types. Its secondary button opens registration with the
        // login screen as the analytics source, and its primary button only closes it.
        loginDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.login_not_registered_title)
            setSubtitle(R.string.login_not_registered_modal_body, Gravity.START)
            secondaryButton(R.string.analytics_modal_cta2) {
                dismiss()
                findNavController().navigate(LoginFragmentDirections.registerFragment(getString(R.string.analytics_screen_login)), navOptions = getCustomNavOptions())
            }
            primaryButton(R.string.modal_button_close) {
                dismiss()
            }
        }
        // The flow has no value at first composition, so the current string is read synchronously
        // with runBlocking as the initial state; later emissions from getStringAsFlow replace it.
        binding.forgotPasswordImplDS.setContent {
            AppTheme {
                ForgotPasswordLinkComponent(
                    message = viewModel.pfStringHolder.getStringAsFlow(stringRes = R.string.login_forgot_password_button).collectAsState(
                        initial = runBlocking { viewModel.pfStringHolder.getString(R.string.login_forgot_password_button) }
                    ).value.asAnnotatedString()
                ) {
                    val direction = LoginFragmentDirections.forgotPasswordFragment(getString(R.string.analytics_screen_login))
                    findNavController().navigate(direction, navOptions = getCustomNavOptions())
                }
            }
        }
        binding.registerButtonImplDS.setContent {
            AppTheme {
                DarkCTAButtonComponent(
                    text = viewModel.pfStringHolder.getStringAsFlow(stringRes = R.string.start_screen_create_account).collectAsState(
                        initial = runBlocking { viewModel.pfStringHolder.getString(R.string.start_screen_create_account) }
                    ).value
                ) {
                    // This create-account button leads to the already-have-account screen, not
                    // straight to registration.
                    val direction = LoginFragmentDirections.youAlreadyHaveAccountFragment(getString(R.string.analytics_screen_login))
                    findNavController().navigate(direction, navOptions = getCustomNavOptions())
                }
            }
        }

        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed.
        // Only NotRegisteredException and BlockedException open the dialog, and any other status
        // is ignored.
        viewModel.loginStatus.observe(viewLifecycleOwner) {
            when (it) {
                is NotRegisteredException -> {
                    // Title and subtitle are set again because an earlier blocked failure may have
                    // replaced them.
                    loginDialog.setTitle(R.string.login_not_registered_title)
                    loginDialog.setSubtitle(R.string.login_not_registered_modal_body, Gravity.START)
                    loginDialog.show()
                }
                is BlockedException -> {
                    // These changes stay on loginDialog until a not-registered failure
                    // sets the not-registered text again.
                    loginDialog.setTitle(R.string.login_blocked_title)
                    loginDialog.setSubtitle(R.string.login_blocked_message)
                    loginDialog.show()
                }
                else -> {
                }
            }
        }
        // Launched on the view model's own scope, so this load is not tied to the view lifecycle.
        with(viewModel) {
            viewModelScope.launch(dispatcher) { loadRemoteStrings() }
        }
        arguments?.getBoolean("fromMoreAppPrivacy")
        super.onViewCreated(view, savedInstanceState)
    }
}
