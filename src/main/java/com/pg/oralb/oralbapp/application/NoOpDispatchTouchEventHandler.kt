/*
 * Touch handler that ignores the event and the activity. It only passes a fixed message and TAG to
 * Timber.
 */
package com.pg.oralb.oralbapp.application

import android.app.Activity
import android.view.MotionEvent
import timber.log.Timber

object NoOpDispatchTouchEventHandler : DispatchTouchEventHandler {

    override fun handleTouchEvent(motionEvent: MotionEvent?, activity: Activity) {
        Timber.tag(TAG).d("No op touch event")
    }

    private const val TAG = "TOUCH_EVENT_TEST"
}
