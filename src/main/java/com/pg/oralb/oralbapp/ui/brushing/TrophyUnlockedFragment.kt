/*
 * Shows unlocked medals in Compose and hands navigation to the view model. Each resume copies the
 * store's medals into the view model's pendingMedals. If any exist it calls showMedal, otherwise
 * emitJourneyEffect. Effects arriving on effectChannel are turned into navigation by the observer
 * registered in onCreate.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import unnamed.AppCompatViewCompositionStrategy
import unnamed.BaseAppFragment
import unnamed.MedalQueueHandler
import unnamed.disableFragmentRecreate

class TrophyUnlockedFragment : BaseAppFragment(0) {
    private val viewModel: MedalQueueHandler by designatedFragmentParentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so this observer lives from onCreate until
        // the fragment is destroyed, not just while a view exists.
        viewModel.effectChannel.observe(this) { effect ->
            findNavController().navigate(effect.navDirections)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                AppCompatViewCompositionStrategy
            )
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    DeprecateTrophyUnlockedScreen(
                        viewModel.medalToShow?.value,
                        viewModel.celebrationContentEvent
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing - Medal")
        // A new ArrayList gives pendingMedals its own mutable list apart from the store's value. A
        // null medals value becomes an empty list and leads to emitJourneyEffect.
        viewModel.pendingMedals = ArrayList(viewModel.progressStore.medals.value.orEmpty())
        if (viewModel.pendingMedals.isNotEmpty()) {
            viewModel.showMedal()
        } else {
            viewModel.emitJourneyEffect()
        }
        disableFragmentRecreate()
    }
}
