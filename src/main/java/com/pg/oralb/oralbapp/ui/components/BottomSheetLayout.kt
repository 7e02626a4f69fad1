/*
 * Wraps a FrameLayout as a bottom sheet whose BottomSheetBehavior is built from the view's XML
 * attributes. The behavior is attached on the first global layout that finds layout params, and
 * the view then turns visible. The sheet starts hidden and GONE, and expand, collapse and
 * isExpanded read or set the behavior's state directly. One behavior callback forwards slide and
 * state events to every registered BehaviorListener, and isLocked makes a drag attempt push the
 * sheet back to expanded.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs), ViewTreeObserver.OnGlobalLayoutListener {
    val behavior: BottomSheetBehavior<FrameLayout>
    private val listeners: MutableList<BehaviorListener> = ArrayList<BehaviorListener>()
    var isLocked = false
    var disableBackButton = false
    override fun onGlobalLayout() {
        // The params are cast to CoordinatorLayout.LayoutParams, so the view must sit inside a
        // CoordinatorLayout. The listener stays registered until a layout pass where layoutParams
        // is non-null.
        if (layoutParams != null) {
            val params: CoordinatorLayout.LayoutParams =
                layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = behavior
            // Removing the listener here makes the attach-and-reveal step run only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            visibility = VISIBLE
        }
    }

    fun collapse() {
        // This moves the sheet to STATE_HIDDEN, the same state it starts in, not to
        // STATE_COLLAPSED.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun addListener(listener: BehaviorListener) {
        // Duplicate registrations are ignored, so each listener receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: BehaviorListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    val isExpanded: Boolean
        get() = behavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    interface BehaviorListener {
        fun onSlide(bottomSheet: View, slideOffset: Float)
        fun onStateChanged(bottomSheet: View, newState: Int)
    }

    init {
        behavior = BottomSheetBehavior<FrameLayout>(context, attrs)
        // The view stays GONE until onGlobalLayout attaches the behavior, so the sheet is never
        // drawn without one.
        visibility = GONE
        viewTreeObserver.addOnGlobalLayoutListener(this)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                for (listener in listeners) {
                    listener.onSlide(bottomSheet, slideOffset)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A locked sheet is pushed back to expanded as soon as the user starts dragging it
                if (isLocked&& newState == BottomSheetBehavior.STATE_DRAGGING) {
                    expand()
                }
                // Listeners still receive the STATE_DRAGGING event of a locked sheet, after
                // expand() has already been requested.
                for (listener in listeners) {
                    listener.onStateChanged(bottomSheet, newState)
                }
            }
        })
    }
}
