/*
 * Contract for handing an activity's touch event, which may be null, to a handler.
 */
package com.pg.oralb.oralbapp.application

import android.app.Activity
import android.view.MotionEvent

interface DispatchTouchEventHandler {
    fun handleTouchEvent(motionEvent: MotionEvent?, activity: Activity)
}
