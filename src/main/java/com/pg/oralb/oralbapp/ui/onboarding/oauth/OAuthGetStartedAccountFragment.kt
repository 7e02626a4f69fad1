/*
 * Shows the OAuth get-started account screen and decides which of three modes it opens in. When
 * the fragment is recreated, the mode comes from saved state. Otherwise it comes from the
 * interactor's verification status, which is read and then reset to NONE so it applies only once.
 * The chosen mode is kept in accountMode and written back to saved state; the name restored in
 * onCreate is the fallback when the view was never created.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.LazyThreadSafetyMode
import unnamed.AccountMode
import unnamed.BaseAppFragment
import unnamed.ComposableLambda4
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.OAuthGetStartedContentLambda
import unnamed.OAuthGetStartedInteractorProvider
import unnamed.UserManagementInteractor
import unnamed.VerificationStatus2

class OAuthGetStartedAccountFragment : BaseAppFragment(0) {
    /**
     * Assigned in onCreateView; before that, onSaveInstanceState saves the restored name.
     */
    lateinit var accountMode: AccountMode
    override val drawsBehindSystemBars = true
    /**
     * Holds the mode name from saved state, so onSaveInstanceState can save it again if the
     * fragment is saved before onCreateView assigns accountMode.
     */
    private var restoredMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoredMode = savedInstanceState?.getString("accountMode")
    }

    private val viewModel: UserManagementInteractor by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OAuthGetStartedInteractorProvider(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A saved name that is not an AccountMode constant makes valueOf throw, and runCatching
        // turns that into null. That case then falls through to the verification status, the same
        // as a missing name.
        val module: AccountMode = savedInstanceState
            ?.getString("accountMode")
            ?.let { runCatching { AccountMode.valueOf(it) }.getOrNull() }
            ?: run {
                // The stored status is consumed once and reset
                val verificationStatus: VerificationStatus2 =
                    viewModel.verificationStatus
                viewModel.verificationStatus = VerificationStatus2.NONE

                // For example, VERIFIED maps to EMAIL_VERIFIED. After this read the interactor
                // holds NONE, so a later fresh view created without saved state opens in
                // GET_STARTED.
                when (verificationStatus) {
                    VerificationStatus2.VERIFIED -> AccountMode.EMAIL_VERIFIED
                    VerificationStatus2.NEEDS_VERIFICATION -> AccountMode.EMAIL_VERIFICATION_NEEDED
                    VerificationStatus2.NONE -> {
                        AccountMode.GET_STARTED
                    }
                }
            }

        accountMode = module

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambda4(
                    -1055934160,
                    OAuthGetStartedContentLambda(
                        this@OAuthGetStartedAccountFragment,
                        arguments != null && requireArguments().getBoolean("isFromOOBE")
                    ),
                    true
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val modeName = if (::accountMode.isInitialized) accountMode.name else restoredMode
        if (modeName != null) {
            outState.putString(
                "accountMode",
                modeName
            )
        }
    }
}
