/*
 * Shows a nullable list in a RecyclerView. Each row's holder comes from the given factory, and
 * binding hands that holder the item at the row's position.
 */
package com.pg.oralb.oralbapp.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CommonRecyclerAdapter<T>(
    private val viewHolderFactory: (ViewGroup) -> CommonViewHolder<in T>
) : RecyclerView.Adapter<CommonViewHolder<in T>>() {

    private var items: List<T>? = null

    override fun onBindViewHolder(holder: CommonViewHolder<in T>, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<in T> {
        return viewHolderFactory(parent)
    }

    fun setItems(value: List<T>?) {
        items = value
        // Redraws every row, because the whole list is replaced at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so bind is never called before setItems receives a
        // list.
        return items?.size ?: 0
    }
}
