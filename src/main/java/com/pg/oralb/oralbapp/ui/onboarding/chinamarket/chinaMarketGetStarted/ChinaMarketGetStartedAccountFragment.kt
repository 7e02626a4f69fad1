/*
 * Shows the China market get-started account screen as a Compose view and clears its
 * one-time-password state when the fragment leaves for good. The view model is created lazily
 * without locking and is shared with the composable content through the fragment reference.
 */
package com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ChinaMarketGetStartedOwnerProducer
import unnamed.ChinaMarketGetStartedViewModelProducer
import unnamed.ComposableLambda4
import unnamed.ComposeLambdaDispatcher
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.LazyThreadSafetyMode

class ChinaMarketGetStartedAccountFragment : BaseAppFragment(0) {

    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChinaMarketGetStartedViewModelProducer(this, ChinaMarketGetStartedOwnerProducer(this))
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
                    1882786044,
                    ComposeLambdaDispatcher(this@ChinaMarketGetStartedAccountFragment),
                    true
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isRemoving is true only when the fragment is being removed, not when it is destroyed for
        // a configuration change. So the loading, timer, sent and error values survive rotation
        // but start fresh on the next visit.
        if (isRemoving) {
            // Reset the one-time-password state when leaving the flow
            viewModel.isLoading.value = false
            viewModel.otpTimer.setValue(null)
            viewModel.isOtpSent.value = false
            viewModel.isOtpError.value = false
        }
    }

}
