/*
 * Hosts the Compose AddBrushHeadReminderView in a fragment. On each resume it copies the
 * repository's current brush heads into the view model so the screen shows them.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AddBrushHeadReminderViewModel
import unnamed.BaseAppFragment

class AddBrushHeadReminderFragment : BaseAppFragment(0) {

    private val viewModel: AddBrushHeadReminderViewModel by viewModel()

    override val drawsBehindSystemBars: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                AddBrushHeadReminderView(onBackPressed = ::navigateBack)
            }
        }

    override fun onResume() {
        super.onResume()
        // Copies a snapshot once per resume. Later repository changes reach the view model only at
        // the next resume.
        viewModel.brushHeads.value = viewModel.brushHeadRepository.brushHeads.value
    }
}
