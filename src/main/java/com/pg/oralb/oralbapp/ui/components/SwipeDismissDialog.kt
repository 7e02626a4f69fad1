/*
 * Card-style dialog that inflates its own layout, fills its title and body from XML attributes,
 * and hides with a fade-out animation. It is dismissed by the close icon, the back key or the
 * attached click and touch listeners, and is shown again with a fade-in. pendingDismiss links a
 * fade-out to the final switch to GONE, so calling show during a fade-out cancels the hide. The
 * companion exposes the swipe threshold and gesture detector through static getters.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.pg.oralb.oralbapp.R

class SwipeDismissDialog(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    companion object {
        @JvmStatic
        fun getSwipeThreshold(dialog: SwipeDismissDialog) = dialog.swipeThreshold

        @JvmStatic
        fun getGestureDetector(dialog: SwipeDismissDialog) = dialog.gestureDetector
    }

    private lateinit var dialogTitle: TextView
    private lateinit var dialogText: TextView
    private lateinit var closeDialogIcon: ImageView

    private val swipeThreshold = 0.05f
    /**
     * Each listener receives this dialog instance.
     */
    private val clickListener = DismissClickListener(this)
    private val gestureListener = DismissGestureListener(this)
    private val gestureDetector = GestureDetector(context, gestureListener)
    private val touchListener = DismissTouchListener(this)
    /**
     * The fade-out that is allowed to set GONE when it ends; show clears it, and so does the
     * animation's own end callback.
     */
    private var pendingDismiss: Animation? = null

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        View.inflate(context, R.layout.swipe_dismiss_dialog, this)
        closeDialogIcon = findViewById(R.id.brushUpdateCloseIcon)!!
        dialogTitle = findViewById(R.id.updateTitleText)!!
        dialogText = findViewById(R.id.updateDescriptionText)!!
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SwipeDismissDialog
                )
            // The value is -1 when the attribute is not a resource reference; the raw string is
            // then read, otherwise the resource's entry name is passed on.
            val titleResId =
                typedArray.getResourceId(R.styleable.SwipeDismissDialog_dialogTitle, -1)
            val title =
                com.sydalio.android.`$InternalALPlugin`.b(
                    if (titleResId == -1) typedArray.getString(R.styleable.SwipeDismissDialog_dialogTitle) else typedArray.resources.getResourceEntryName(
                        titleResId
                    ), ""
                )
            com.sydalio.android.`$InternalALPlugin`.m(dialogTitle, title)
            val bodyResId =
                typedArray.getResourceId(R.styleable.SwipeDismissDialog_dialogBody, -1)
            val body =
                com.sydalio.android.`$InternalALPlugin`.b(
                    if (bodyResId == -1) typedArray.getString(R.styleable.SwipeDismissDialog_dialogBody) else typedArray.resources.getResourceEntryName(
                        bodyResId
                    ), ""
                )
            com.sydalio.android.`$InternalALPlugin`.m(dialogText, body)
            // Recycled only after both the title and the body have been read.
            typedArray.recycle()
        }
        closeDialogIcon.setOnClickListener {
            dismiss()
        }
        setOnClickListener(clickListener)
        setOnTouchListener(touchListener)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the back key's down event is consumed and starts a dismiss; every other key event
        // returns false.
        return if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            true
        } else false
    }

    fun dismiss() {
        // An already hidden dialog is not animated again.
        if (visibility == View.GONE) return
        val dismissAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out_animation)
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Comparing identity means a fade-out that was replaced by a newer dismiss, or
                // cancelled by show, cannot hide the view when it finishes.
                if (animation === pendingDismiss) {
                    pendingDismiss = null
                    visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Set before the animation starts, so a repeated dismiss replaces it and only the newest
        // fade-out can hide the view.
        pendingDismiss = dismissAnimation
        startAnimation(dismissAnimation)
    }

    fun show() {
        // Calling this while already visible and not fading out does nothing, so an in-progress
        // fade-in is not restarted.
        if (visibility == View.VISIBLE && pendingDismiss == null) return
        // Clearing this makes a running fade-out's end callback do nothing, so the view stays
        // visible after the fade-in.
        pendingDismiss = null
        visibility = View.VISIBLE
        val showAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_in_animation)
        startAnimation(showAnimation)
    }
}
