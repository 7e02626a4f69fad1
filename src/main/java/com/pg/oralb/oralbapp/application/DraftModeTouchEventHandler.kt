/*
 * Stateless touch handler that passes a fixed message and TAG to Timber, then forwards the
 * unchanged event and its activity to Sydalio.a. Each call is independent, so it keeps no state
 * between events.
 */
package com.pg.oralb.oralbapp.application

import android.app.Activity
import android.view.MotionEvent
import com.sydalio.android.Sydalio
import timber.log.Timber

object DraftModeTouchEventHandler : DispatchTouchEventHandler {

    override fun handleTouchEvent(motionEvent: MotionEvent?, activity: Activity) {
        Timber.tag(TAG).d("Draft mode touch event")
        Sydalio.a(motionEvent, activity)
    }

    private const val TAG = "TOUCH_EVENT_TEST"
}
