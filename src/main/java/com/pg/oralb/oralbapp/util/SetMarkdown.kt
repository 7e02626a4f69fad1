/*
 * Renders Markdown into a TextView with Markwon and resolves the link color resource through the
 * view's context; a new Markwon instance is built on every call.
 */
package com.pg.oralb.oralbapp.util

import android.widget.TextView
import androidx.annotation.ColorRes
import com.pg.oralb.oralbapp.R
import io.noties.markwon.Markwon

fun TextView.setMarkdown(text: String, @ColorRes linkColor: Int = R.color.ob_indigo400) {
    Markwon.builder(context)
        .usePlugin(LinkColorTheme(context.getColor(linkColor)))
        .build()
        .setMarkdown(this, text)
}
