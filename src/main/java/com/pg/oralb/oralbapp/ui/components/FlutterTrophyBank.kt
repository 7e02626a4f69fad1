/*
 * A FrameLayout that creates a FlutterView rendering into a FlutterTextureView, adds it as its
 * child and exposes it as a public property.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.flutter.embedding.android.FlutterTextureView
import io.flutter.embedding.android.FlutterView

class FlutterTrophyBank(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val flutterView = FlutterView(context, FlutterTextureView(context))

    init {
        this.addView(flutterView)
    }
}
