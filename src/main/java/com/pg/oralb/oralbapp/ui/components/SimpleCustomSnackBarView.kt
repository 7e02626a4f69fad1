/*
 * A layout used as custom snackbar content. It inflates its layout into itself and looks up the
 * container, message text and icon so callers can fill them. Both ContentViewCallback methods are
 * empty, so the content runs no animation of its own.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.ContentViewCallback

class SimpleCustomSnackBarView(
    context: Context,
    attrs: AttributeSet?
) :
    LinearLayout(context, attrs, 0),
    ContentViewCallback {

    var toastLayout: LinearLayout
    var toastMessage: TextView
    var toastIcon: ImageView

    init {
        inflate(context, 2131558775, this)
        clipToPadding = false
        toastLayout = findViewById(2131362482)!!
        toastMessage = findViewById(2131363718)!!
        toastIcon = findViewById(2131363716)!!

    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }
}
