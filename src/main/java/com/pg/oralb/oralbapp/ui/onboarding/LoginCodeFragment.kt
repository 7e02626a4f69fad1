/*
 * Drives the login step where the user types a verification code sent to their email. The fragment
 * shares the activity-scoped LoginViewModel with the other login screens. The email entered
 * earlier is read from it, and the code typed here is written back to it on every text change.
 * Navigation requests return from the model as events observed in onCreate. This screen acts only
 * on Home, AdvancedInfoModal and Back and ignores every other destination.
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
import com.pg.oralb.oralbapp.databinding.FragmentLoginCodeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginCodeFragment : BaseOnBoardingFragment(R.layout.fragment_login_code) {

    /**
     * Scoped to the activity rather than this fragment, so the same LoginViewModel instance and
     * its inputs are shared with the other login fragments.
     */
    private val viewModel by activityViewModel<LoginViewModel>()
    private val binding by viewBinding(FragmentLoginCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment itself as owner, so it survives view recreation
        // and is not added again each time onViewCreated runs.
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<LoginViewModel.ViewNavigation> {
                override fun onNavigationEvent(event: LoginViewModel.ViewNavigation) {
                    when (event) {
                        LoginViewModel.ViewNavigation.Home -> performHomeNavigation()
                        LoginViewModel.ViewNavigation.AdvancedInfoModal -> showDeviceInfoDialog()
                        // These destinations are not handled on this screen
                        LoginViewModel.ViewNavigation.TermsAndDataUse,
                        LoginViewModel.ViewNavigation.HelpModal,
                        LoginViewModel.ViewNavigation.More,
                        LoginViewModel.ViewNavigation.Register,
                        LoginViewModel.ViewNavigation.ConnectBrush,
                        LoginViewModel.ViewNavigation.ForgotPassword,
                        LoginViewModel.ViewNavigation.CodeVerification,
                        LoginViewModel.ViewNavigation.AppPrivacy -> Unit
                        // Pops only the current destination, returning to whichever screen opened
                        // this one.
                        LoginViewModel.ViewNavigation.Back -> navigateUp()
                        else -> Unit
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Login - Verification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout binds to the shared model, and setting the lifecycle owner first lets its
            // LiveData-driven expressions update while the view is alive.
            setViewModel(this@LoginCodeFragment.viewModel)
            codeInputText.onFocusChangeListener = View.OnFocusChangeListener {
                    view, hasFocus ->
                onCodeInputFocusChange(view, hasFocus)
            }
            codeInputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Intentionally empty
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Intentionally empty
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Pushes the full current field contents rather than the changed slice, so the
                    // model always holds the whole code. An empty field gives an empty string.
                    this@LoginCodeFragment.viewModel.codeInput.value = binding.codeInputText.text.toString()
                }
            })
            // The string resource is filled with the email held in the shared model and then
            // parsed as HTML in compact mode, so any markup in the resource renders as styling.
            resendCodeText.text = Html.fromHtml(
                `$InternalALPlugin`.f(this@LoginCodeFragment, R.string.oobe_verify_email_code_confirm_description, this@LoginCodeFragment.viewModel.emailInput.value),
                Html.FROM_HTML_MODE_COMPACT
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun performHomeNavigation() {
        // Clears the shared inputs before leaving, so a later pass through the login screens does
        // not start with this attempt's values.
        viewModel.clearInputs()
        // With inclusive false, this returns to an existing bottom navigation destination and
        // keeps it. If that destination is not on the back stack, it returns false and the
        // fragment navigates forward instead.
        val didNavigate = findNavController().popBackStack(R.id.bottomNavigationFragment, false)
        if (!didNavigate) {
            navigateToAppFeature()
        }
    }

    private fun navigateToAppFeature() =
        navigateFromFragment(R.id.action_loginCodeFragment_to_appFeatureFragment)

    private fun onCodeInputFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus triggers the scroll. Losing focus does nothing.
        if (hasFocus) {
            AppScope.launch(Dispatchers.Main) {
                // Give the keyboard time to appear before scrolling the input into view
                delay(200)
                // Uses the scroll view's bottom edge as the target offset, which moves the content
                // toward its end so the input sits above the keyboard.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            }
        }
    }
}
