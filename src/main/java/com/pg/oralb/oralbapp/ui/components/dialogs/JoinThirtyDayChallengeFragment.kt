/*
 * Shows the thirty-day challenge join prompt as a dialog fragment with a Compose view as its body,
 * and reports back which button was pressed. Each button callback writes an integer code under
 * "buttonClickValue" into a fragment result keyed "joinDialogRequestKey", then dismisses. The
 * receiver passes that bundle to parseButtonClick to get an enum value back, so the sender and the
 * parser must use the same key strings and codes.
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
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.ThirtyDayChallengeDialog

class JoinThirtyDayChallengeFragment : DialogFragment() {

    companion object {
        fun newInstance() = JoinThirtyDayChallengeFragment()

        /**
         * Reads the code back from a result bundle. A missing key falls back to the SECONDARY
         * code, and any code other than PRIMARY's also gives SECONDARY, so only an explicit
         * PRIMARY result counts as a positive click.
         */
        fun parseButtonClick(bundle: Bundle) =
            when (bundle.getInt(
                "buttonClickValue",
                JoinThirtyDayChallengeButtonClick.SECONDARY.buttonClickValue
            )) {
                JoinThirtyDayChallengeButtonClick.PRIMARY.buttonClickValue -> JoinThirtyDayChallengeButtonClick.PRIMARY
                else -> JoinThirtyDayChallengeButtonClick.SECONDARY
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Each callback sets the result before calling dismiss(), so the result is already
            // posted when the dialog closes. Closing the dialog any other way, such as a back
            // press, sends no result.
            setContent {
                ThirtyDayChallengeDialog(
                    iconRes = R.drawable.mvp2_goals_challenge_dialog,
                    titleRes = R.string.thirty_day_challenge_title,
                    messageRes = R.string.mvp2_goals_challenge_dialog_start_cta_description,
                    secondaryButtonRes = R.string.thirty_day_challenge_negative_button,
                    primaryButtonRes = R.string.thirty_day_challenge_positive_button,
                    contentDescription = null,
                    onPrimaryClick = {
                        setFragmentResult(
                            "joinDialogRequestKey",
                            bundleOf(
                                "buttonClickValue" to JoinThirtyDayChallengeButtonClick.PRIMARY.buttonClickValue
                            )
                        )
                        dismiss()
                    },
                    onSecondaryClick = {
                        setFragmentResult(
                            "joinDialogRequestKey",
                            bundleOf(
                                "buttonClickValue" to JoinThirtyDayChallengeButtonClick.SECONDARY.buttonClickValue
                            )
                        )
                        dismiss()
                    }
                )
            }
        }
}
