package com.pg.oralb.oralbapp.ui.more

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-only reordering, delegated to the adapter. Swipes are ignored.
 */
class BrushModeTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Runs when the gesture ends, so the adapter reports the settled order.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        adapter.onItemDropped()
        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        // Drag mode - allow vertical movements only
        makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0)

    /**
     * A long press starts the drag.
     */
    override fun isLongPressDragEnabled() = true

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Prevent list item view outside of list view bounds
        val top = viewHolder.itemView.top + dY
        val bottom = top + viewHolder.itemView.height

        // Frames that would place the item outside the list are not drawn, so the item stays where
        // it was last drawn. Example: with height 100 in a 500-high list, top must stay strictly
        // between 0 and 400.
        if (top > 0 && bottom < recyclerView.height) {
            // Let the ItemTouchHelper work and move the item
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Runs after onMove accepts the move. The adapter may clamp the target or ignore the move.
     */
    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
        adapter.onItemMoved(fromPos, toPos)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe deactivation not allowed for this RecyclerView
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
        // Every move is accepted; reordering is handled in onMoved
        true

    interface ItemTouchHelperAdapter {
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemDropped()
    }
}
