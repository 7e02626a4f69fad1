/*
 * Screen that offers Amazon sign-up by starting a Login with Amazon authorization-code request
 * with proof-key parameters. The activity-scoped view model emits events, and the fragment turns
 * them into navigation, a browser link, an error modal or an authorization call. Authorization
 * results come back through the listener and go straight to the view model. The request context is
 * created lazily and is first touched in onResume. That happens after onCreateView has built the
 * modal that onPause later dismisses.
 */
package com.pg.oralb.oralbapp.ui.drs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.Scope
import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAmazonDashBinding
import com.pg.oralb.oralbapp.ui.components.ModalDialog
import com.pg.oralb.oralbapp.util.SingleEventLiveData.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AmazonDRSFragment : BaseFragment() {

    /**
     * Koin scopes this to the host activity, so every fragment of that activity shares one
     * instance and its events.
     */
    val viewModel by activityViewModel<AmazonDRSViewModel>()

    /**
     * Errors pass only the message to the view model, and a cancellation leaves the view model
     * untouched.
     */
    private val authorizeListener = object : AuthorizeListener() {
        override fun onError(error: AuthError) {
            viewModel.onAuthorizeError(error.message)
        }

        override fun onSuccess(result: AuthorizeResult) {
            viewModel.onAuthorizeSuccess(result)
        }

        override fun onCancel(cancellation: AuthCancellation) {
            // A cancelled authorization is ignored
        }
    }

    /**
     * Lazy, so requireContext runs only when first needed, in onResume, and then once per fragment
     * instance.
     */
    private val requestContext by lazy {
        RequestContext.create(requireContext()).apply { p(authorizeListener) }
    }

    /**
     * Assigned in onCreateView; onPause reads it, so it must be set before the fragment pauses.
     */
    private lateinit var unableToSignUpForDrsModal: ModalDialog

    /**
     * Used as the body's button listener, so that button only hides the modal that owns it.
     */
    private class DismissClickListener(private val modal: ModalDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            modal.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        prepareView()
        val binding = FragmentAmazonDashBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // A single dialog serves both failure cases; its title is set just before each show.
        unableToSignUpForDrsModal = ModalDialog(context!!).apply {
            setBody(R.string.amazon_drs_error_body, DismissClickListener(this))
            setUp()
        }

        viewModel.events().observeEvent(this, object :
            EventObserver<AmazonDRSViewModel.Event>() {
            override fun onEvent(event: AmazonDRSViewModel.Event) = when (event) {
                AmazonDRSViewModel.Event.Back -> navigateBack()
                AmazonDRSViewModel.Event.SignUp -> {
                    // Connectivity is checked first: when offline, the no-internet title is shown
                    // even if canAuthorize would also fail.
                    when {
                        !viewModel.isOnline() -> {
                            unableToSignUpForDrsModal.setTitle(R.string.amazon_no_internet)
                            unableToSignUpForDrsModal.show()
                        }
                        !viewModel.canAuthorize() -> {
                            unableToSignUpForDrsModal.setTitle(R.string.amazon_authorize_error)
                            unableToSignUpForDrsModal.show()
                        }
                        else -> authorize()
                    }
                }
                // The target URL comes from a string resource, so changing it needs no code
                // change.
                AmazonDRSViewModel.Event.OpenWebsite -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.amazon_drs_web_redirect))))
                AmazonDRSViewModel.Event.Next -> leaveFlow()
            }
        })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog when the screen leaves the foreground; it is not reopened on resume.
        unableToSignUpForDrsModal.dismiss()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Onboarding - DRS")
        requestContext.m()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no key, this is false; the flag is only ever set to true
        // here, never cleared.
        val startAlreadyConnected = arguments?.getBoolean("fromBottomNav") ?: false
        if (startAlreadyConnected) {
            viewModel.setFromBottomNav(true)
        }
    }

    /**
     * Asks for an authorization code rather than a token, using the challenge and method from the
     * view model. Under PKCE, the matching verifier is needed later to exchange that code.
     */
    private fun authorize() {
        val scope: Scope = viewModel.scope()
        AuthorizationManager.authorize(
            AuthorizeRequest.Builder(requestContext)
                .addScope(scope)
                .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                .withProofKeyParameters(viewModel.codeChallenge(), viewModel.codeChallengeMethod()).build()
        )
    }

    /**
     * Under DetailsActivity, back closes that activity; otherwise it navigates up in the
     * navigation graph.
     */
    private fun navigateBack() {
        if (activity is DetailsActivity) {
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Same host check as navigateBack, but outside DetailsActivity it moves forward to the
     * Bluetooth onboarding destination.
     */
    private fun leaveFlow() {
        if (activity is DetailsActivity) {
            activity?.finish()
        } else {
            findNavController().navigate(R.id.action_bluetoothOnboarding)
        }
    }
}
