/*
 * Runs the verification-code screen for three flows (registration, login and email change) through
 * one RegistrationViewModel drawn by a Compose UI. flowType is read lazily and decides three
 * things: the actions set in onCreateView, the analytics name in onResume and the exit route in
 * navigateAfterVerification. onCreateView fills the view model's title, hint, actions and resend
 * countdown before it builds the ComposeView. onDestroyView clears that state again. View model
 * events are observed from onCreate for the fragment's whole lifetime, not per view.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.compose.ui.platform.ComposeView
import unnamed.AuthFlow
import unnamed.BaseAppFragment
import unnamed.BaseVerificationViewModel
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.FragmentCallback
import unnamed.FragmentComposable
import unnamed.FragmentNavigation
import unnamed.FragmentSupplier
import unnamed.InsetsController
import unnamed.KeyboardController
import unnamed.SydalioStrings
import unnamed.ModernInsetsController
import unnamed.NavigationCommand
import unnamed.ObjectFilter
import unnamed.OwnerProducer
import unnamed.RegistrationViewModel
import unnamed.ValueFlow
import unnamed.VerificationEventObserver
import unnamed.VerificationRoute
import unnamed.ViewModelInitializer

class CodeVerificationFragment : BaseAppFragment(0) {

    val flowTypeLazy: Lazy<Any?> = lazy(FragmentSupplier(2).also { it.fragment = this })
    val phoneNumberLazy: Lazy<Any?> = lazy(FragmentCallback(2).also { it.fragment = this })
    val sendMethodLazy: Lazy<Any?> = lazy(FragmentSupplier(3).also { it.fragment = this })

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read of viewModel must not race
     * across threads.
     */
    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, OwnerProducer(18, this), FragmentCallback(3).also { it.fragment = this }, 0)
    )

    val flowType: AuthFlow
        get() = flowTypeLazy.value as AuthFlow

    val viewModel: RegistrationViewModel
        get() = viewModelLazy.value as RegistrationViewModel

    /**
     * Hides the soft keyboard through an insets controller, then leaves by flow. Registration
     * moves forward to VerificationRoute.NEXT, while login and email change pop back with
     * navigateUp. With no activity window the hiding is skipped, but navigation still runs.
     */
    fun navigateAfterVerification() {
        val win = activity?.window
        if (win != null) {
            val keyboardController = KeyboardController(win.decorView)
            // Newer platform levels get ModernInsetsController. Both branches wrap the same window
            // and keyboard controller.
            val insetsController: InsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ModernInsetsController(win, keyboardController)
            } else {
                InsetsController(win, keyboardController)
            }
            (insetsController.keyboardController as KeyboardController).hide()
            (insetsController.platformController as WindowInsetsController).hide(0)
        }
        when (flowType) {
            AuthFlow.REGISTRATION -> {
                val nav = this.findNavCoordinator()
                val action = VerificationRoute.NEXT
                val options = NavigationCommand(2)
                options.target = action
                nav.navigate(options)
            }
            AuthFlow.LOGIN, AuthFlow.EMAIL_CHANGE -> {
                FragmentNavigation.controllerOf(this).navigateUp()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view, is the owner here, so this observer survives view recreation
        // while the state set in onCreateView is rebuilt each time.
        viewModel.events.observe(this, VerificationEventObserver(23, false).also { it.fragment = this })
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vm = viewModel
        vm.title = SydalioStrings.getString(2132019600, this)
        // Each setter is followed by its own notifyChanged call, so observers hear of the title
        // and the hint as separate updates.
        BaseVerificationViewModel.notifyChanged(vm)
        vm.hint = SydalioStrings.getString(2132019601, this)
        BaseVerificationViewModel.notifyChanged(vm)
        viewModel.flowType = flowType
        // Registration sets both actions and login only the secondary one. Email change assigns
        // neither, so after an earlier onDestroyView both stay null.
        when (flowType) {
            AuthFlow.REGISTRATION -> {
                viewModel.primaryAction = FragmentCallback(0).also { it.fragment = this }
                viewModel.secondaryAction = FragmentCallback(1).also { it.fragment = this }
            }
            AuthFlow.LOGIN -> {
                viewModel.secondaryAction = FragmentSupplier(1).also { it.fragment = this }
            }
            AuthFlow.EMAIL_CHANGE -> {
            }
        }
        vm.inputState.update(ObjectFilter.DEFAULT)
        // Seconds left of the 60 second resend cooldown, never below zero
        val timer = vm.repository.resendTimer
        val elapsed = System.currentTimeMillis() - timer.lastSentAt
        val remaining = timer.remainingSeconds as ValueFlow
        // Example: a code sent 45.5 s ago gives (60000 - 45500) / 1000 = 14 after integer
        // division. One sent 60 s or more ago gives 0.
        if (elapsed >= 60000L) {
            remaining.updateState(null, 0)
        } else {
            val seconds = ((60000L - elapsed) / 1000L).toInt()
            remaining.updateState(null, if (seconds >= 0) seconds else 0)
        }

        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(-522647498, FragmentComposable(17).also { it.fragment = this }, true)
        )
        return composeView
    }

    /**
     * Resets the code, flags, actions and flow type before the view goes. A later onCreateView
     * therefore starts from an empty, editable input that is neither busy nor failed.
     */
    final override fun onDestroyView() {
        val vm = viewModel
        vm.code.updateState(null, "")
        vm.busy.set(false)
        vm.failed.set(false)
        vm.editable.set(true)
        vm.secondaryAction = null
        vm.primaryAction = null
        vm.flowType = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The when expression has no else, so it must cover every AuthFlow value. Adding a flow
        // means adding its screen name here. The name is logged on every resume, not once per
        // visit.
        val screenName = when (flowType) {
            AuthFlow.REGISTRATION -> "Register - Verification"
            AuthFlow.LOGIN -> "Login - Verification"
            AuthFlow.EMAIL_CHANGE -> "Account - Email Verification"
        }
        logFirebaseScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
    }
}
