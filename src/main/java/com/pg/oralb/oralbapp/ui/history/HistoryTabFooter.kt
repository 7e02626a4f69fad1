/*
 * A Groupie footer row that hands the shared HistoryViewModel to its data-binding layout, so the
 * layout's bindings read their state from that view model.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import androidx.databinding.DataBindingUtil
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.HistoryTabFooterBinding
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel
import com.xwray.groupie.viewbinding.BindableItem

class HistoryTabFooter(
        private val historyViewModel: HistoryViewModel
) : BindableItem<HistoryTabFooterBinding>() {

    override fun bind(viewBinding: HistoryTabFooterBinding, position: Int) {
        // Each bind assigns the view model again, so a reused footer view needs no other state.
        viewBinding.setViewModel(historyViewModel)
    }

    override fun getLayout(): Int = R.layout.history_tab_footer

    override fun initializeViewBinding(view: View): HistoryTabFooterBinding {
        return HistoryTabFooterBinding.bind(view, DataBindingUtil.getDefaultComponent())
    }
}
