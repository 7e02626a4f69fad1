// Stand-in written for this project: the Groupie list library is not served by any registry.
// One list item that inflates its layout, binds it through a view binding, and tells a list
// its id and swipe directions; v is called when its view is attached to the window.
package com.xwray.groupie.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicLong

abstract class BindableItem<T : ViewBinding> {
    private val id = ID_COUNTER.decrementAndGet()

    abstract fun bind(viewBinding: T, position: Int)

    abstract fun getLayout(): Int

    protected abstract fun initializeViewBinding(view: View): T

    open fun getId(): Long = id

    /** Swipe directions as ItemTouchHelper flags; none by default. */
    open fun m(): Int = 0

    /** Called when the item's view is attached to the window. */
    open fun v(viewHolder: GroupieViewHolder<T>) {
    }

    fun createViewHolder(parent: ViewGroup): GroupieViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        return GroupieViewHolder(initializeViewBinding(view))
    }

    fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
