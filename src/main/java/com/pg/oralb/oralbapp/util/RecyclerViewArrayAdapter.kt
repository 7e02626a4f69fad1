/*
 * Base RecyclerView adapter over a replaceable list: setItems stores the given list and redraws
 * every row, and subclasses read rows through getItem.
 */
package com.pg.oralb.oralbapp.util

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewArrayAdapter<Item, ItemViewHolder : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<ItemViewHolder>() {
    private var items: List<Item> = ArrayList()

    fun setItems(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected fun getItem(position: Int): Item {
        return items[position]
    }
}
