/*
 * A FrameLayout shown as a dismissible toast, with a close icon, title, text, image, two buttons
 * and dividers from an inflated layout. It is dismissed by the close icon, a back-key press or the
 * touch listener set in init, and dismissAction runs before the fade-out. show cancels any running
 * animation, resets the position and fades back to full opacity. fadeOut hands the end of its
 * animation to a FadeOutListener. The gesture detector and swipe threshold are visible outside the
 * class.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.ContentViewCallback
import com.pg.oralb.oralbapp.R
import unnamed.FadeOutListener
import unnamed.SwipeGestureListener
import unnamed.SwipeToDismissTouchListener

class SwipeToDismissToastView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {

    companion object {
        const val DEFAULT_MODE = 0
    }

    internal val swipeThreshold = 0.05f
    @JvmField
    val gestureDetector: GestureDetector

    val closeDialogIcon: ImageView
    val dialogTitle: TextView
    val dialogText: TextView
    val toastImage: ImageView
    val primaryButton: Button
    val secondaryButton: Button
    val divider: View
    val verticalDivider : View

    var dismissAction: ((View) -> Unit)? = null

    init {
        val swipeGestureListener = SwipeGestureListener(context, this)
        gestureDetector = GestureDetector(context, swipeGestureListener)

        inflate(context, R.layout.single_image_toast_layout, this)

        setBackgroundColor(ContextCompat.getColor(context, 2131100739))

        closeDialogIcon = findViewById(2131362283)!!
        dialogTitle = findViewById(2131363793)!!
        dialogText = findViewById(2131363792)!!
        toastImage = findViewById(2131363717)!!
        primaryButton = findViewById(2131363253)!!
        secondaryButton = findViewById(2131363421)!!
        divider = findViewById(2131362575)!!
        verticalDivider = findViewById(2131363791)!!

        closeDialogIcon.setOnClickListener { dismiss() }

        // The touch listener keeps a reference back to this view through toastView.
        setOnTouchListener(SwipeToDismissTouchListener().also { it.toastView = this })
    }

    fun dismiss() {
        // A GONE toast returns before dismissAction, so dismissing an already hidden toast has no
        // effect.
        if (visibility == View.GONE) return
        dismissAction?.invoke(this)
        fadeOut()
    }

    fun show() {
        // A toast that is already fully visible keeps its current animation and position.
        if (visibility == View.VISIBLE && alpha == 1f) return
        this@SwipeToDismissToastView.clearAnimation()
        // Clearing the listener before cancel stops a pending fade-out listener from reacting to
        // the cancellation.
        this@SwipeToDismissToastView.animate().setListener(null).cancel()
        this@SwipeToDismissToastView.visibility = View.VISIBLE
        // A toast swiped away was left where the finger flung it.
        this@SwipeToDismissToastView.translationX = 0f
        this@SwipeToDismissToastView.translationY = 0f
        // The listener is cleared again so no earlier listener reacts when this fade ends.
        this@SwipeToDismissToastView.animate()
                .alpha(1f)
                .setDuration(250L)
                .setListener(null)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only ACTION_DOWN dismisses; the matching ACTION_UP and every other key go
                // through the default dispatch to children.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    dismiss()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun fadeOut() {
        if (visibility == View.GONE) return

        // Jumps to half opacity first, so the 100 ms fade runs from 0.5 to 0.
        this@SwipeToDismissToastView.alpha = 0.5F
        this@SwipeToDismissToastView.animate()
                .alpha(0F)
                .setDuration(100)
                .setListener(FadeOutListener(this))
    }

}
