/*
 * Shows the verification-code step of registration and connects it to the activity-scoped
 * RegisterViewModel. Typed text flows into the view model's codeInput on every change. The view
 * model's navigation events are mapped in onCreate to screen transitions or dialogs. The
 * explanatory text includes the e-mail from the view model's credentials, read once when the view
 * is created.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.findNavController

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.databinding.FragmentRegisterCodeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent.NavigationObserver
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Lets the user enter the verification code sent to the account's e-mail address.
 */
class RegisterCodeFragment :
        BaseOnBoardingFragment(R.layout.fragment_register_code) {

    private val binding by viewBinding(FragmentRegisterCodeBinding::bind)

    /**
     * Koin's activityViewModel scopes this to the host activity, so the e-mail in credentials and
     * the entered code are the same instance the other register screens use.
     */
    private val viewModel: RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as owner registers once per fragment instance,
        // not once per view. Back and Register both open the register screen, and unlisted events
        // fall to the empty else branch and are ignored.
        viewModel.getNavigationEventLive().observeNavigation(this, object : NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Back,
                    ViewNavigation.Register -> navigateToRegister()
                    ViewNavigation.NextStep -> navigateToAppFeatures()
                    RegisterViewModel.ViewNavigation.TermsAndDataUse -> navigateToTermsAndDataUse()
                    RegisterViewModel.ViewNavigation.AdvancedInfoModal -> showDeviceInfoDialog()
                    RegisterViewModel.ViewNavigation.HelpModal -> showHelpModal()
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Register - Verification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.codeInputText.onFocusChangeListener =
            View.OnFocusChangeListener { _view, hasFocus -> onCodeInputFocusChange(_view, hasFocus) }
        binding.codeInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field text rather than s, so codeInput always mirrors the
                // current contents, including an empty string after clearing.
                viewModel.codeInput.value = binding.codeInputText.text.toString()
            }
        })
        // The e-mail is inserted into the formatted string, which is then parsed as HTML in
        // compact mode so the resource's markup renders as styled text.
        binding.resendText.text =
            Html.fromHtml(
                `$InternalALPlugin`.f(
                    this,
                    R.string.oobe_verify_email_code_confirm_description,
                    viewModel.credentials.email.value),
                Html.FROM_HTML_MODE_COMPACT)
        viewModel.hidePasswordHint()
        super.onViewCreated(view, savedInstanceState)
    }

    // Scrolls to the bottom once the keyboard has had time to open
    private fun onCodeInputFocusChange(v: View, hasFocus: Boolean) {
        // Acts only when focus is gained; after the 200 ms delay on the main thread, it scrolls to
        // the scroll view's bottom coordinate.
        if (hasFocus) AppScope.launch(Dispatchers.Main) {
            delay(200L)
            binding.contentScrollView.smoothScrollTo(0, binding.contentScrollView.bottom)
        }
    }

    private fun navigateToAppFeatures() {
        // With inclusive false, popBackStack returns true and stops at the bottom navigation
        // destination when it is already on the back stack. Only when it is absent does the
        // fragment navigate forward to app features.
        if (!findNavController().popBackStack(R.id.bottomNavigationFragment, false))
            navigateFromFragment(R.id.action_registerCodeFragment_to_appFeaturesFragment)
    }

    private fun navigateToRegister() {
        navigateFromFragment(R.id.action_registerCodeFragment_to_registerFragment)
    }

    private fun navigateToTermsAndDataUse() {
        navigateFromFragment(R.id.action_registerCodeFragment_to_termsAndDataUseFragment)
    }
}
