/*
 * Binding adapters for TextView: optional uniform auto-sizing, text from a string resource (with 0
 * skipped), HTML rendered in compact mode, and a ready-built SpannableStringBuilder.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.util.extensions.setUniformAutoSizeText

object TextViewAdapters {
    @JvmStatic
    @BindingAdapter("autoSize")
    fun bindAutoSize(textView: TextView, autoSize: Boolean) {
        // Passing false does nothing, so it does not undo auto-sizing applied earlier.
        if (autoSize) {
            textView.setUniformAutoSizeText()
        }
    }

    @JvmStatic
    @BindingAdapter("stringResource")
    fun bindTextResource(textView: TextView, @StringRes resource: Int) {
        if (resource != 0) {
            textView.setText(resource)
        }
    }

    @JvmStatic
    @BindingAdapter("htmlResource")
    fun bindHtmlText(textView: TextView, string: String) {
        // Compact mode separates block elements with single line breaks rather than blank lines.
        textView.text = Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    @BindingAdapter("spannableText")
    fun bindSpannableText(textView: TextView, spannableText: SpannableStringBuilder) {
        textView.text = spannableText
    }
}
