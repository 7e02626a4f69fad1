/*
 * A Groupie list row that shows one session date string through its data-binding layout.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.RowItemSessionDateBinding
import com.xwray.groupie.viewbinding.BindableItem

class HistorySessionDate(private val sessionDate: String) :
        BindableItem<RowItemSessionDateBinding>() {
    override fun bind(viewBinding: RowItemSessionDateBinding, position: Int) {
        viewBinding.setDateText(sessionDate)
    }

    /**
     * The id comes from the text's hash, so two rows with equal date text get the same id.
     */
    override fun getId() = sessionDate.hashCode().toLong()

    override fun getLayout(): Int = R.layout.row_item_session_date

    override fun initializeViewBinding(view: View): RowItemSessionDateBinding {
        return RowItemSessionDateBinding.bind(view)
    }
}
