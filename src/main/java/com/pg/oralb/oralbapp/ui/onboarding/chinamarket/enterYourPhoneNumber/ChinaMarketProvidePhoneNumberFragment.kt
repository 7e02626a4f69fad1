/*
 * Shows the China market phone-number entry screen as a Compose view. It holds no state or view
 * model of its own, so everything the screen needs comes through the fragment reference passed to
 * its content. The composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.pg.oralb.oralbapp.ui.onboarding.chinamarket.enterYourPhoneNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ComposableLambda4
import unnamed.ComposeLambdaDispatcher6
import androidx.compose.ui.platform.ViewCompositionStrategy

class ChinaMarketProvidePhoneNumberFragment : BaseAppFragment(0) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambda4(
                    -796004334,
                    ComposeLambdaDispatcher6(this@ChinaMarketProvidePhoneNumberFragment),
                    true
                )
            )
        }
    }

}
