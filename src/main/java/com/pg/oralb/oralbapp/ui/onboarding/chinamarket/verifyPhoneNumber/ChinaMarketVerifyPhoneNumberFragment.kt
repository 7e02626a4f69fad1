/*
 * Shows the China market phone-number verification screen as a Compose view, passing the fragment,
 * the phone number and the onboarding-flow flag from its arguments to the content.
 */
package com.pg.oralb.oralbapp.ui.onboarding.chinamarket.verifyPhoneNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ComposableLambda4
import unnamed.ComposeDialogLambda
import androidx.compose.ui.platform.ViewCompositionStrategy

class ChinaMarketVerifyPhoneNumberFragment : BaseAppFragment(0) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Missing arguments or keys fall back to an empty number and false, so the screen
            // still opens without arguments. For example, a bundle holding only fromOobeFlow=true
            // gives an empty number and true.
            val args = arguments
            val phoneNumber = args?.getString("phone_number") ?: ""
            val isFromOOBE = args?.getBoolean("fromOobeFlow") ?: false

            setContent(
                ComposableLambda4(
                    -140460156,
                    ComposeDialogLambda(this@ChinaMarketVerifyPhoneNumberFragment, phoneNumber, isFromOOBE),
                    true
                )
            )
        }
    }

}
