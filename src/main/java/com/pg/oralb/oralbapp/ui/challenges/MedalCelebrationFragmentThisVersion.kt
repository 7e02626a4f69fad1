/*
 * This version's MedalCelebrationFragment: MedalCelebrationFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.FullScreenBottomSheetDialogFragment
import com.pg.oralb.oralbapp.ui.components.dismissBottomSheetDialog
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * Shows one medal full screen in the bottom sheet of navigation_0005; the action button closes the
 * sheet.
 */
class MedalCelebrationFragment : BaseAppFragment(0) {
    private val argument: MedalCelebrationFragmentArgs by navArgs()

    fun close() {
        dismissBottomSheetDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val logo = setPreferredLightLogo()
            val medal = argument.selectedMedal
            val actionTitleRes = argument.actionButtonTitleRes
            setContent {
                AppTheme {
                    MedalCelebrationScreen(
                        medal = medal,
                        logo = logo,
                        actionButtonTitleRes = actionTitleRes,
                        onTitleButtonClicked = { close() },
                    )
                }
            }
        }

    companion object {
        /** Opens the medal in navigation_0005's bottom sheet; the keys are the navArgs names. */
        fun show(fragmentManager: FragmentManager, medal: Medal, actionButtonTitleRes: Int) {
            FullScreenBottomSheetDialogFragment.show(
                R.navigation.navigation_0005,
                R.id.id_04df,
                fragmentManager,
                args = bundleOf(
                    "selectedMedal" to medal,
                    "actionButtonTitleRes" to actionButtonTitleRes,
                ),
            )
        }
    }
}
