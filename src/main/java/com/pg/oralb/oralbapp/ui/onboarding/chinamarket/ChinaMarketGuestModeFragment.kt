/*
 * Shows the China market guest-mode screen as a Compose view whose composition is disposed when
 * the view tree's lifecycle is destroyed, so it is rebuilt with each new view. The view model is a
 * public lazy property created on first access without locking, which the composable content can
 * reach through the fragment reference it receives.
 */
package com.pg.oralb.oralbapp.ui.onboarding.chinamarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ChinaMarketGuestModeOwnerProducer
import unnamed.ChinaMarketGuestModeViewModelProducer
import unnamed.ComposableLambda4
import unnamed.ComposeLambdaDispatcher5
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.LazyThreadSafetyMode

class ChinaMarketGuestModeFragment : BaseAppFragment(0) {

    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChinaMarketGuestModeViewModelProducer(this, ChinaMarketGuestModeOwnerProducer(this))
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambda4(
                    757116263,
                    ComposeLambdaDispatcher5(this@ChinaMarketGuestModeFragment),
                    true
                )
            )
        }
    }
}
