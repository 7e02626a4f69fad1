/*
 * Binding adapters for CardViewWithRecycler that pass a title, a more-actions click listener and a
 * RecyclerView adapter to the card's setters.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler

object CardViewWithRecyclerAdapter {
    @JvmStatic
    @BindingAdapter("title")
    fun bindTitle(card: CardViewWithRecycler, title: String) {
        card.setTitle(title)
    }

    @JvmStatic
    @BindingAdapter("moreActionsClickListener")
    fun bindMoreActionsOnClickListener(card: CardViewWithRecycler, listener: View.OnClickListener) {
        card.setMoreActionsOnClickListener(listener)
    }

    /**
     * Accepts an adapter of any item type and passes it unchanged to setContent.
     */
    @JvmStatic
    @BindingAdapter("content")
    fun bindContent(card: CardViewWithRecycler, adapter: RecyclerView.Adapter<*>) {
        card.setContent(adapter)
    }
}
