/*
 * A Groupie header row that binds the shared HistoryViewModel and reports to a BindListener. It
 * calls onHeaderBound with the binding after each bind, and onHeaderAttached after the base v step
 * runs.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import androidx.databinding.DataBindingUtil
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.HistoryTabHeaderBinding
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class HistoryTabHeader(
        private val historyViewModel: HistoryViewModel,
        private val bindListener: HistoryTabHeader.BindListener
) : BindableItem<HistoryTabHeaderBinding>() {

    interface BindListener {
        fun onHeaderBound(binding: HistoryTabHeaderBinding)
        fun onHeaderAttached()
    }

    override fun bind(viewBinding: HistoryTabHeaderBinding, position: Int) {
        viewBinding.setViewModel(historyViewModel)
        // Called after the view model is set, so the listener works with a fully bound header.
        bindListener.onHeaderBound(viewBinding)
    }

    override fun getLayout(): Int = R.layout.history_tab_header

    override fun initializeViewBinding(view: View): HistoryTabHeaderBinding {
        return HistoryTabHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent())
    }

    override fun v(viewHolder: GroupieViewHolder<HistoryTabHeaderBinding>) {
        super.v(viewHolder)
        // Runs after super.v, so the base handling always comes before the listener's callback.
        bindListener.onHeaderAttached()
    }
}
