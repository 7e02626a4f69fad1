/*
 * Binds a ClickableRowState to a ClickableRowView through the state attribute, passing the whole
 * state to setState.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.data.model.state.ClickableRowState
import com.pg.oralb.oralbapp.ui.components.ClickableRowView

object ClickableRowViewAdapter {
    @JvmStatic
    @BindingAdapter("state")
    fun bindState(card: ClickableRowView, state: ClickableRowState) {
        card.setState(state)
    }
}
