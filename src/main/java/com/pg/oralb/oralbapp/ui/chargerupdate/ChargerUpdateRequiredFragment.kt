/*
 * Shows the charger-update-required screen as Compose content and records an analytics event.
 * onCreateView builds a ComposeView whose content holds a reference to this fragment. viewModel is
 * read in onViewCreated only when there is no saved state.
 */
package com.pg.oralb.oralbapp.ui.chargerupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.ChargerUpdateEvent
import unnamed.ChargerUpdateViewModel
import unnamed.c06
import unnamed.d7
import unnamed.dc
import unnamed.ds1
import unnamed.ev9
import unnamed.jq6
import unnamed.q82
import unnamed.vt6
import unnamed.wm0

class ChargerUpdateRequiredFragment : wm0(0) {

    /**
     * Both lazies are made in init with mode vt6.NONE, each from a dc with a different number and
     * a ds1 over this fragment.
     */
    val viewModelLazy: jq6
    val secondViewModelLazy: jq6

    init {
        val mode = vt6.NONE
        viewModelLazy = c06.M(mode, dc(17, this, ds1(this, 1)))
        secondViewModelLazy = c06.M(mode, dc(16, this, ds1(this, 0)))
    }

    /**
     * Each read goes through viewModelLazy and casts its value to ChargerUpdateViewModel.
     */
    val viewModel: ChargerUpdateViewModel
        get() = viewModelLazy.getValue() as ChargerUpdateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ev9.D)
        // The content object gets this fragment in b before it is wrapped by q82 and passed to
        // setContent.
        val content = d7(11)
        content.b = this
        composeView.setContent(q82(-1605473992, content, true))
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Report the prompt only on first creation, not after a restore.
        if (savedInstanceState == null) {
            viewModel.analytics.trackEvent(ChargerUpdateEvent.PROMPT_SHOWN)
        }
    }
}
