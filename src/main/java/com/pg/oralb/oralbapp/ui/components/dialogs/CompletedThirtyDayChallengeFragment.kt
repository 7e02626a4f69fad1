/*
 * Hosts the completed thirty-day challenge Compose dialog in a DialogFragment and returns the
 * tapped button through the Fragment Result API. Callers create the fragment with newInstance and
 * listen on "completedDialogRequestKey". They then decode the Bundle with parseButtonClick. Each
 * callback sets the result under "buttonClickValue" before calling dismiss, so the result is
 * posted before the dialog closes.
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

/**
 * Shows the completed 30 day challenge success dialog using Compose
 */
class CompletedThirtyDayChallengeFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Passes the resources and text positionally, so their order must match
            // ThirtyDayChallengeDialog's parameter list. The first lambda sends PRIMARY and the
            // second sends SECONDARY.
            ThirtyDayChallengeDialog(
                R.drawable.ic_mvp2_goals_finished_challenge_dialog,
                R.string.goals_finished_challenge_title,
                R.string.mvp2_goals_finished_challenge_description,
                R.string.close, R.string.goals_challenge_details_label,
                "Completed challenge reward icon",
                {
                    setFragmentResult(
                        "completedDialogRequestKey",
                        bundleOf(
                            "buttonClickValue" to CompletedThirtyDayChallengeButtonClick.PRIMARY.buttonClickValue
                        )
                    )
                    dismiss()
                },
                {
                    setFragmentResult(
                        "completedDialogRequestKey",
                        bundleOf(
                            "buttonClickValue" to CompletedThirtyDayChallengeButtonClick.SECONDARY.buttonClickValue
                        )
                    )
                    dismiss()
                }
            )
        }
    }

    companion object {
        fun newInstance() =
            CompletedThirtyDayChallengeFragment()

        /**
         * Decodes the result. A stored 0 gives PRIMARY, while 1, any other value, or a missing key
         * (which defaults to 1) give SECONDARY.
         */
        fun parseButtonClick(bundle: Bundle): CompletedThirtyDayChallengeButtonClick =
            when (bundle.getInt("buttonClickValue", CompletedThirtyDayChallengeButtonClick.SECONDARY.buttonClickValue)) {
                CompletedThirtyDayChallengeButtonClick.PRIMARY.buttonClickValue -> CompletedThirtyDayChallengeButtonClick.PRIMARY
                else -> CompletedThirtyDayChallengeButtonClick.SECONDARY
            }
    }

}
