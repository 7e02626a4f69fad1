/*
 * Hands a bound list to the RecyclerView's adapter. That adapter must already be set to a
 * RecyclerViewArrayAdapter for the cast to succeed.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.util.RecyclerViewArrayAdapter

object RecyclerViewAdapters {
    @JvmStatic
    @BindingAdapter("items")
    fun setItems(view: RecyclerView, items: List<Any>) {
        (view.adapter as RecyclerViewArrayAdapter<Any, RecyclerView.ViewHolder>).setItems(items)
    }
}
