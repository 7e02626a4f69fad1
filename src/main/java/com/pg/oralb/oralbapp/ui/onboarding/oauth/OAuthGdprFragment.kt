/*
 * Shows the GDPR step of the OAuth onboarding flow as a Compose view drawn behind the system bars.
 * The content receives the fragment and whether the screen was opened from the onboarding flow.
 * The view model is created lazily on first access without locking.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.LazyThreadSafetyMode
import unnamed.BaseAppFragment
import unnamed.ComposableLambda4
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.OAuthContentLambda
import unnamed.OAuthGdprOwnerProducer
import unnamed.OAuthGdprViewModelProducer

class OAuthGdprFragment : BaseAppFragment(0) {

    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OAuthGdprViewModelProducer(this, OAuthGdprOwnerProducer(this))
    )

    override val drawsBehindSystemBars: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The isFromOOBE flag is read once per view creation. The null check keeps
            // requireArguments from throwing when no arguments were set, and a bundle without the
            // key gives false.
            setContent(
                ComposableLambda4(
                    904189740,
                    OAuthContentLambda(
                        this@OAuthGdprFragment,
                        arguments != null && requireArguments().getBoolean("isFromOOBE")
                    ),
                    true
                )
            )
        }
    }
}
