/*
 * Drives the OAuth login or registration step and navigates on its outcome while showing a Compose
 * view. The isLogin argument picks the path: login launches an authentication job on the
 * interactor's scope, and registration starts a coroutine on the fragment's lifecycle scope. Three
 * flags track progress across pauses and recreation: login launched, paused after launch
 * (authBrowserShown) and already navigated afterwards. All three are saved and read back in
 * onCreateView, and onResume combines them with the interactor's initialized flag to restart
 * login, resume or go to the error screen.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.usermanagement.data.User
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseAppFragment
import unnamed.ComposableLambda4
import unnamed.ComposeLambda4
import unnamed.LoginStartedState
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.NavEvent
import unnamed.NavTarget
import unnamed.OAuthRegistrationCoroutine
import unnamed.OAuthRegistrationInteractorProvider
import unnamed.OAuthResumeCoroutine
import unnamed.RegisterUserCoroutine
import unnamed.RegistrationFailedState
import unnamed.RegistrationStartedState
import unnamed.RegistrationSucceededState
import unnamed.RegistrationSuccess
import unnamed.StartAuthenticationCoroutine
import unnamed.UserManagementInteractor

class OAuthProviderRegistrationFragment : BaseAppFragment(0) {

    /**
     * Job started by onResume. It is cancelled on each pause and before a new one starts, so at
     * most one runs at a time.
     */
    private var authJob: Job? = null
    private var authBrowserShown = false
    private var loginLaunched = false // Set once the login flow has been launched
    private var hasNavigatedAfterAuth = false // Prevent multiple navigations

    private val viewModel: UserManagementInteractor by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OAuthRegistrationInteractorProvider(this)
    )

    /**
     * Loading flag, reset to false whenever authJob is cancelled.
     */
    private val isLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isLogin: Boolean = arguments?.getBoolean("isLogin") ?: false

        authBrowserShown = savedInstanceState?.getBoolean("authBrowserShown") ?: false
        loginLaunched = savedInstanceState?.getBoolean("loginLaunched") ?: false
        hasNavigatedAfterAuth = savedInstanceState?.getBoolean("hasNavigatedAfterAuth") ?: false

        if (isLogin) {
            // This guard keeps a view recreated after a saved login launch from starting
            // authentication a second time.
            if (!loginLaunched) {
                loginLaunched = true
                embraceService.handleEvent(LoginStartedState.STARTED)
                val interactor = viewModel
                val context = requireContext()
                // The previous job is handed to the new coroutine before the field is replaced
                // with the new launch.
                val previousJob = interactor.authenticationJob
                interactor.authenticationJob = interactor.coroutineScope.launch(
                    block = StartAuthenticationCoroutine(previousJob, interactor, context)
                )
            }
        } else {
            lifecycleScope.launch(block = OAuthRegistrationCoroutine(this))
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambda4(
                    1934594297,
                    ComposeLambda4(this@OAuthProviderRegistrationFragment),
                    true
                )
            )
        }
    }

    /**
     * Runs registration on the interactor's IO dispatcher and records start, success or failure
     * through embraceService. A RegistrationSuccess continues to navigateWithUserEmail, and any
     * other result posts the ERROR target.
     */
    private suspend fun registerUserAndNavigate() {
        embraceService.handleEvent(RegistrationStartedState.STARTED)

        val interactor = viewModel
        val context = requireContext()
        val result = withContext(
            interactor.ioDispatcher,
            RegisterUserCoroutine(interactor, context, "", "", "", "")
        )

        when (result) {
            is RegistrationSuccess -> {
                embraceService.handleEvent(RegistrationSucceededState.SUCCEEDED)
                navigateWithUserEmail()
            }

            else -> {
                embraceService.handleEvent(RegistrationFailedState.FAILED)
                findNavCoordinator().post(NavEvent(NavTarget.ERROR))
            }
        }
    }

    private suspend fun navigateWithUserEmail() {
        val userRecord = viewModel.fetchUserRecord()
        // A missing result counts as false and the method continues. Only a result holding true
        // posts ERROR and returns before the login state is changed.
        if (userRecord.getOrNull() ?: false) {
            findNavCoordinator().post(NavEvent(NavTarget.ERROR))
            return
        }

        val user: User = viewModel.updateLoginState(loggedIn = true)

        // A null email is sent as an empty string.
        findNavCoordinator().post(NavEvent(NavTarget.SIGN_IN, user.email.orEmpty()))
    }

    override fun onResume() {
        super.onResume()

        if (!viewModel.initialized) {
            // If the fragment has paused after a login launch and the interactor is still not
            // initialized, it navigates to ERROR once. Because hasNavigatedAfterAuth is then true,
            // later resumes take the resume-coroutine branch instead.
            if (authBrowserShown && !hasNavigatedAfterAuth) {
                hasNavigatedAfterAuth = true
                viewModel.initialized = false
                findNavCoordinator().post(NavEvent(NavTarget.ERROR))
            } else {
                authJob?.cancel()
                isLoading.value = false
                authJob = lifecycleScope.launch(block = OAuthResumeCoroutine(this@OAuthProviderRegistrationFragment))
            }
        } else {
            // New login flow, reset state
            viewModel.initialized = false
            authBrowserShown = false
            hasNavigatedAfterAuth = false
            loginLaunched = true // Indicate new login started
            embraceService.handleEvent(LoginStartedState.STARTED)
            val interactor = viewModel
            val context = requireContext()
            val previousJob = interactor.authenticationJob
            interactor.authenticationJob = interactor.coroutineScope.launch(
                block = StartAuthenticationCoroutine(previousJob, interactor, context)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        authJob?.cancel()
        isLoading.value = false

        // isChangingConfigurations excludes rotation, so only a real pause after login was
        // launched, such as leaving the screen, sets authBrowserShown.
        if (loginLaunched && !requireActivity().isChangingConfigurations) {
            authBrowserShown = true
        }
    }

    /**
     * These flags are saved so that onCreateView can restore them when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("authBrowserShown", authBrowserShown)
        outState.putBoolean("loginLaunched", loginLaunched)
        outState.putBoolean("hasNavigatedAfterAuth", hasNavigatedAfterAuth)
    }
}
