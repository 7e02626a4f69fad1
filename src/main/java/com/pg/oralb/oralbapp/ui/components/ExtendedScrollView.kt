/*
 * A NestedScrollView whose scrollingEnabled flag, when false, makes it neither intercept nor
 * handle touches, so the view does not scroll from touch.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ExtendedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    var scrollingEnabled: Boolean = true
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (scrollingEnabled) {
            // Not intercepting lets children keep receiving the whole touch sequence.
            false -> false
            else -> super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (scrollingEnabled) {
            false -> false
            else -> super.onTouchEvent(event)
        }
    }
}
