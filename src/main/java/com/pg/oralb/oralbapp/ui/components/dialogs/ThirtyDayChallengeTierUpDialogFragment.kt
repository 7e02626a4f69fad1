/*
 * Shows a tier-up message for the thirty-day challenge as a Compose-backed dialog fragment.
 * newInstance stores the tier's ordinal in the arguments, and the lazy tier property turns it back
 * into a ThirtyDayChallengeTier the first time composition reads it. Each button writes its code
 * to the "tierDialogRequestKey" fragment result before dismissing, and callers decode that bundle
 * with parseButtonClick.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.ui.components.compose.TierUpDialog

class ThirtyDayChallengeTierUpDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(tier: ChallengeManager.ChallengeTier) =
            ThirtyDayChallengeTierUpDialogFragment().apply {
                // Only the ordinal is stored, as a plain Int in the arguments, which the framework
                // keeps across fragment recreation. loadTier turns it back into a tier through
                // ThirtyDayChallengeTier.fromOrdinal.
                arguments = bundleOf(
                    "tierExtra" to tier.ordinal
                )
            }

        /**
         * A missing or unrecognized code decodes as SECONDARY, the same fallback the join dialog
         * uses.
         */
        fun parseButtonClick(bundle: Bundle) =
            when (bundle.getInt(
                "buttonClickValue",
                ThirtyDayChallengeTierUpButtonClick.SECONDARY.buttonClickValue
            )) {
                ThirtyDayChallengeTierUpButtonClick.PRIMARY.buttonClickValue -> ThirtyDayChallengeTierUpButtonClick.PRIMARY
                else -> ThirtyDayChallengeTierUpButtonClick.SECONDARY
            }

        /**
         * With no arguments bundle, ordinal 0 is passed to fromOrdinal.
         */
        private fun ThirtyDayChallengeTierUpDialogFragment.loadTier() =
            ThirtyDayChallengeTier.fromOrdinal(arguments?.getInt("tierExtra") ?: 0)
    }

    /**
     * Computed once, the first time it is read inside setContent, and reused on every
     * recomposition after that.
     */
    private val tier: ThirtyDayChallengeTier by lazy { loadTier() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                TierUpDialog(
                    tier = tier,
                    onPositiveButtonClick = {
                        setFragmentResult(
                            "tierDialogRequestKey",
                            bundleOf(
                                "buttonClickValue" to ThirtyDayChallengeTierUpButtonClick.PRIMARY.buttonClickValue
                            )
                        )
                        dismiss()
                    },
                    onNegativeButtonClick = {
                        setFragmentResult(
                            "tierDialogRequestKey",
                            bundleOf(
                                "buttonClickValue" to ThirtyDayChallengeTierUpButtonClick.SECONDARY.buttonClickValue
                            )
                        )
                        dismiss()
                    }
                )
            }
        }
}
