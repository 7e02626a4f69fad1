package com.pg.oralb.oralbapp.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.util.extensions.inflateView

abstract class CommonViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    val rootView: View = parent.inflateView(layoutRes)
) : RecyclerView.ViewHolder(rootView) {

    /**
     * The item may be null, so each subclass must check it.
     */
    abstract fun bind(item: T?)
}
