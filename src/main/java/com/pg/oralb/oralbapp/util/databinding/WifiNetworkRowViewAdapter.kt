/*
 * Lets a layout set a WifiNetworkRowView's "state" attribute; the row shows each bound
 * WifiNetworkRowState through its own setState.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.data.model.state.WifiNetworkRowState
import com.pg.oralb.oralbapp.ui.components.WifiNetworkRowView

object WifiNetworkRowViewAdapter {
    @JvmStatic
    @BindingAdapter("state")
    fun setState(row: WifiNetworkRowView, state: WifiNetworkRowState) {
        row.setState(state)
    }
}
