/*
 * Runs the registration form. onCreate resets every form value on the view model, and
 * onViewCreated wires the data-binding layout, three Compose views, checkbox link texts and
 * several dialogs. Navigation to the OTP and account-verified screens is handed to the view model
 * as lambdas, while login, close and help are plain click handlers. The Compose views reuse the
 * classic buttons through performClick, so one click handler serves both. A no-internet dialog
 * appears on resume when the network is down, and onPause dismisses the open dialogs.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.CheckboxBinding
import unnamed.ConfirmationDialog
import unnamed.Country
import unnamed.InternetHelper
import unnamed.ModalState
import unnamed.RemoteConfigProvider
import unnamed.ViewTextHelper
import unnamed.getLocalizedString
import unnamed.isCountry
import unnamed.setHtmlText
import com.pg.oralb.oralbapp.ui.viewBinding

class RegisterFragment : BaseAppFragment(R.layout.fragment_register) {
    /**
     * Holds all form state, texts, links, flags and callbacks that the code below reads and
     * writes.
     */
    val viewModel: ModalState by viewModel()
    val binding by viewBinding(FragmentRegisterBinding::bind)

    /**
     * Lazy, so requireContext is first called in onResume, once the fragment is attached.
     */
    private val connectivityChecker by lazy { InternetHelper(requireContext()) }
    /**
     * Only assigned when the third register text is not blank.
     */
    lateinit var loginDialog: ConfirmationDialog
    /**
     * Both dialogs are created in onViewCreated, which runs before onResume and onPause use them.
     */
    lateinit var noInternetModalDialog: ConfirmationDialog
    lateinit var helpModal: ConfirmationDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets every field, check flag and error so the form starts empty and editable, with
        // registration not marked as started.
        viewModel.firstName.value = ""
        viewModel.lastName.value = ""
        val emailInput = viewModel.emailInput
        emailInput.email.value = ""
        emailInput.confirmEmail.value = ""
        viewModel.password.value = ""
        viewModel.isTosChecked.value = false
        viewModel.isPrivacyChecked.value = false
        viewModel.isSignUpDisclaimerChecked.value = false
        viewModel.isMarketingChecked.value = false
        viewModel.isAgeConfirmed.value = false
        viewModel.isLoading.value = false
        viewModel.errorMessage.value = null
        viewModel.showError.value = false
        viewModel.isFormEditable.value = true
        viewModel.isRegistrationStarted = false
        viewModel.isEmailValid.value = false
        viewModel.isPasswordValid.value = false
        viewModel.isNameValid.value = false
        viewModel.passwordError.value = ""
        viewModel.passwordHintRes.value = 2132020072
        viewModel.isResumeVisible.value = false
    }

    override fun onPause() {
        super.onPause()
        noInternetModalDialog.dismiss()
        helpModal.dismiss()
    }

    override fun onResume() {
        super.onResume()
        viewModel.uberManager.forceClearCache()
        logFirebaseScreenView("Register")
        // Checked on every resume, so the dialog reappears each time the user returns without a
        // connection.
        if (!connectivityChecker.isNetworkAvailable()) {
            noInternetModalDialog.show()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral0()
        // The view model calls these lambdas. They use this fragment's nav controller and are
        // assigned again each time the view is created.
        viewModel.navigateToOTP = {
            findNavController().navigate(RegisterFragmentDirections.otpFragment(getString(R.string.analytics_screen_register)), navOptions = getCustomNavOptions())
        }
        viewModel.navigateToAccountVerified = {
            findNavController().navigate(RegisterFragmentDirections.accountVerifiedFragment(getString(R.string.analytics_screen_register)), navOptions = getCustomNavOptions())
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        val countryUrls = viewModel.appConfig.countryUrls
        // For Turkey, a different string is used and its "privacylink" placeholder is replaced
        // with the country privacy policy URL. In every other country the string is used as is.
        binding.privacyCheckbox.text = if (isCountry(Country.TURKEY)) {
            getLocalizedString(2132019891).replace("privacylink", countryUrls.privacyPolicy.getUrl())
        } else {
            getLocalizedString(2132019890)
        }

        // The label is first set from the fourth register text, then bindLinkText replaces it with
        // the HTML of the first text.
        binding.tosCheckbox.text = viewModel.registerTexts.fourth
        bindLinkText(binding.tosCheckbox, viewModel.registerTexts.first) {
            viewModel.isTosChecked.value = it
        }
        val tosTextView = binding.tosCheckbox.checkboxText
        // The cast is needed because getSMICUrls is called on RemoteConfigProvider; a provider of
        // another type makes this line throw.
        val termsOfUseLink = (viewModel.appConfig.remoteConfigHolder.provider as RemoteConfigProvider).getSMICUrls().getTermsOfUseLink()
        val text = tosTextView.text
        // Only spanned text, such as HTML with links, is rewritten. Plain text keeps its default
        // movement method.
        if (text is Spanned) {
            val builder = SpannableStringBuilder(text)
            val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
            for (span in spans) {
                // Only the URLSpan whose URL equals the terms-of-use link is replaced. The loop
                // breaks after the first match, so any later span with the same URL stays
                // unchanged.
                if (span?.url != termsOfUseLink) continue
                val start: Int = builder.getSpanStart(span)
                val end: Int = builder.getSpanEnd(span)
                // The new span reuses the old span's start, end and flags, so the tappable range
                // stays the same.
                val flags: Int = builder.getSpanFlags(span)
                // handle the terms of use link inside the app instead of the URLSpan
                builder.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewModel.onTermsOfUseClick()
                        }
                    },
                    start,
                    end,
                    flags
                )
                builder.removeSpan(span)
                ViewTextHelper.setText(tosTextView, builder)
                break
            }
            // LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick.
            tosTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        // When enabled, the privacy label set above is replaced by the e-signature HTML, and a
        // null text becomes an empty label.
        if (viewModel.shouldShowESignature) {
            bindLinkText(binding.privacyCheckbox, viewModel.eSignatureText ?: "") {
                viewModel.isPrivacyChecked.value = it
            }
        }
        // The disclaimer checkbox is bound only when the view model asks for it, and a null text
        // gives an empty label.
        if (viewModel.shouldShowSignUpDisclaimer) {
            bindLinkText(binding.signUpDisclaimerCheckbox, viewModel.signUpDisclaimerText ?: "") {
                viewModel.isSignUpDisclaimerChecked.value = it
            }
        }
        with(binding) {
            header.logo = setPreferredDarkLogo()
            registerButton.setOnClickListener {
                viewModel.onRegisterClick()
            }
            loginLink.setOnClickListener {
                findNavController().navigate(
                    RegisterFragmentDirections.loginFragment(getString(R.string.analytics_screen_register)),
                    navOptions = getCustomNavOptions()
                )
            }
            header.closeButton.setOnClickListener {
                viewModel.onCancelClick()
            }
            header.helpButton.setOnClickListener {
                helpModal.show()
            }
            // Each Compose view forwards its action to a classic view through performClick, so the
            // listeners set above run for both.
            registerComposeView.setContent {
                AppTheme {
                    RegisterComposable(viewModel) { registerButton.performClick() }
                }
            }
            resumeRegistrationBoxComposeView.setContent {
                AppTheme {
                    ResumeRegistrationComposable(viewModel) { loginLink.performClick() }
                }
            }
            cancelComposeView.setContent {
                AppTheme {
                    CancelRegistrationComposable(viewModel) { header.closeButton.performClick() }
                }
            }
        }

        noInternetModalDialog = ConfirmationDialog(dialogManager, requireContext()).also {
            it.setNoInternetModal()
        }
        // The help modal is configured and rendered once here; the header help button only calls
        // show().
        helpModal = ConfirmationDialog(dialogManager, requireContext()).also {
            it.setTitle(R.string.help_and_tips_modal_title)
            it.setSubtitle(R.string.help_and_tips_modal_body, Gravity.CENTER)
            it.primaryButton(R.string.modal_button_close) {
                it.dismiss()
            }
            it.render()
        }

        arguments?.let {
            // Arriving from the bottom navigation hides the close button with INVISIBLE, so the
            // header keeps its layout space.
            if (it.getBoolean("fromBottomNav")) {
                binding.header.closeButton.visibility = View.INVISIBLE
            }
        }

        if (viewModel.registerTexts.third.isNotBlank()) {
            loginDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
                setTitle(ViewTextHelper.getString(R.string.try_again_later_modal_title, this@RegisterFragment))
                showSubtitle()
                // The subtitle is filled with HTML from the third register text. OK dismisses the
                // dialog and pops this screen, and Contact Us hands off to the view model.
                this.binding.subtitleTxt.setHtmlText(viewModel.registerTexts.third)
                dismissOnLinkClick = true
                primaryButton(R.string.modal_button_ok) {
                    dismiss()
                    findNavController().popBackStack()
                }
                secondaryButton(R.string.modal_button_contact_us) {
                    dismiss()
                    viewModel.onContactUsClick()
                }
            }
        }

        // Maintenance is shown exactly when registration is disabled, and this is computed again
        // on each view creation.
        viewModel.shouldShowMaintenance.value = !viewModel.uberManager.registrationEnabled
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sets the HTML label and makes the whole row act as a toggle. A tap on the row or the label
     * reports the opposite of the current checked state, for example true when the box is
     * unchecked. The checked-change listener forwards a change only while the box itself is
     * pressed, so changes not made by a direct touch on the box are not reported through it.
     */
    private fun bindLinkText(checkbox: CheckboxBinding, htmlText: String, onCheckedChange: (Boolean) -> Unit) {
        val textView = checkbox.checkboxText
        textView.setHtmlText(htmlText)
        val toggle = {
            onCheckedChange(!checkbox.checkBox.isChecked)
        }
        checkbox.checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (checkbox.checkBox.isPressed) onCheckedChange(isChecked)
        }
        checkbox.root.setOnClickListener { toggle() }
        textView.setOnClickListener { toggle() }
    }
}
