/*
 * Shows OktaVerifyEmailScreen in a ComposeView whose composition is kept until the fragment's view
 * lifecycle is destroyed, passing the fragment itself to the screen. The interactor is injected
 * lazily and is touched only in onResume, so Koin resolves it on the first resume rather than when
 * the fragment is constructed.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.android.ext.android.inject
import unnamed.BaseAppFragment
import unnamed.UserManagementInteractor

class OktaVerifyEmailFragment : BaseAppFragment(0) {

    private val userManagementInteractor: UserManagementInteractor by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OktaVerifyEmailScreen(fragment = this@OktaVerifyEmailFragment)
            }
        }
    }

    /**
     * Because by inject() is lazy, the first access in this method performs the Koin lookup; later
     * resumes reuse the instance already resolved.
     */
    override fun onResume() {
        super.onResume()
        // resolves the injected interactor
        userManagementInteractor
    }
}
