/*
 * A button that still reports touches while disabled: on each press-down while isEnabled is false
 * it calls onDisableClickListener, then passes the event on to the normal button handling.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class ButtonWithDisabledOnClick(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    var onDisableClickListener: View.OnClickListener? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && !isEnabled) onDisableClickListener?.onClick(this)
        return super.onTouchEvent(event)
    }
}
