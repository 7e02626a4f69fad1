/*
 * Shows a full-screen medal celebration through a Compose view hosted in a fragment. The
 * companion's show puts a medal and a button-title string resource into a bundle and opens a
 * navigation graph with it. navArgs reads those same entries back as argument, and the medal's
 * fields are copied into a new Medal for MedalCelebrationScreen. The screen's button calls close,
 * which closes the fragment.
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
import unnamed.AppTheme
import unnamed.BaseFragment
import unnamed.closeFragment
import unnamed.onFragmentResumed
import unnamed.openNavGraph

class MedalCelebrationFragment : BaseFragment(0) {
    /**
     * Parsed lazily from the fragment's arguments, so the bundle keys written in show must match
     * these argument names.
     */
    private val argument: MedalCelebrationFragmentArgs by navArgs()

    fun close() {
        closeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
            // long as the fragment's view, not just while the view is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val logo = setPreferredLightLogo()
                val medal = argument.selectedMedal
                val actionTitleRes = argument.actionButtonTitleRes
                AppTheme {
                    // A new Medal is built field by field from selectedMedal, and its five values
                    // are passed in this order.
                    MedalCelebrationScreen(
                        medal = Medal(
                            medal.lottieResource,
                            medal.medalIcon,
                            medal.title,
                            medal.description,
                            medal.duration,
                        ),
                        logo = logo,
                        actionButtonTitleRes = actionTitleRes,
                        onTitleButtonClicked = {
                            close()
                        },
                    )
                }
            }
        }

    companion object {
        fun show(fragmentManager: FragmentManager, medal: Medal, actionButtonTitleRes: Int) {
            // bundleOf throws for values it can't store, so Medal has to be a type a Bundle
            // accepts, such as Parcelable or Serializable.
            openNavGraph(
                2131820549,
                2131363039,
                fragmentManager,
                bundleOf(
                    "selectedMedal" to medal,
                    "actionButtonTitleRes" to actionButtonTitleRes,
                ),
                null,
                40,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }
}
