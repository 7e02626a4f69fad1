package com.pg.oralb.oralbapp.util.extensions

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import kotlin.math.ceil
import kotlin.math.max

/**
 * Passing true to resolveAttribute follows theme references, so resourceId names a drawable
 * resource. The background then comes from the current theme's selectable item attribute.
 */
@Suppress("MagicNumber")
fun View.setSelectableItemBackground() {

    val outValue = TypedValue()
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground, outValue, true
    )
    setBackgroundResource(outValue.resourceId)
}

/**
 * Sets up uniform auto sizing for the TextView to resize based on its allocated space.
 */
@Suppress("MagicNumber")
fun TextView.setUniformAutoSizeText(
    minTextSizeSp: Int = 12,
    maxTextSizeSp: Int? = null,
    stepSizeGranularitySp: Int = 1,
) {
    // Convert SP values to pixels using the display's scaledDensity
    val scaleDensity = resources.displayMetrics.scaledDensity
    val minTextSizePx = (minTextSizeSp * scaleDensity).toInt()
    // With no maximum given, the current textSize (already in px) is the upper bound, so auto
    // sizing can only shrink the text.
    val maxTextSizePx =
        (maxTextSizeSp?.times(scaleDensity) ?: textSize).toInt()
    val granularityPx = (stepSizeGranularitySp * scaleDensity).toInt()

    // The clamps keep the configuration valid. The minimum and granularity are at least 1px and
    // the maximum is above the minimum. For example, 12sp at scaledDensity 2.0 gives a 24px
    // minimum, and a 20px textSize raises the maximum to 25px.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        max(minTextSizePx, 1),
        max(maxTextSizePx, minTextSizePx + 1),
        max(granularityPx, 1),
        TypedValue.COMPLEX_UNIT_PX
    )
}

fun View.setWindowInsetsListener(f: (v: View, insets: WindowInsets, padding: InitialPadding) -> Unit) {
    // The padding is captured once, before any insets arrive, so each callback gets the original
    // padding rather than an already inset one.
    val initialPadding = createInitialPadding()
    setOnApplyWindowInsetsListener { v, insets -> invokeInsetsListener(f, initialPadding, v, insets) }
    requestInsetsWhenAttached()
}

private fun invokeInsetsListener(
    f: (v: View, insets: WindowInsets, padding: InitialPadding) -> Unit,
    initialPadding: InitialPadding,
    v: View,
    insets: WindowInsets
): WindowInsets {
    f(v, insets, initialPadding)
    // The insets are returned unchanged, so child views still receive them.
    return insets
}

/**
 * Walks up the view hierarchy and returns the first CoordinatorLayout or the content FrameLayout,
 * otherwise the outermost FrameLayout that was passed.
 */
fun View?.findRootLayout(): ViewGroup? {
    var current: View? = this
    var currentContentLayout: ViewGroup? = null
    do {
        if (current is CoordinatorLayout) return current
        // A FrameLayout that is not the content view is stored, and later matches overwrite it. If
        // the walk ends without a match, the outermost FrameLayout is returned.
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) return current
            else currentContentLayout = current
        }
        val parent = current?.parent
        current = if (parent is View) parent else null
    } while (current != null)
    return currentContentLayout
}

fun ViewGroup.inflateView(@LayoutRes resource: Int): View {

    return LayoutInflater.from(context).inflate(resource, this, false)
}

fun View.pxToDp(px: Int): Int {
    val density = context.resources.displayMetrics.density
    // The result rounds up. For example, 3px at density 2.0 is 1.5, which becomes 2dp.
    return ceil(px / density).toInt()
}

private fun View.createInitialPadding(): InitialPadding = InitialPadding(
    left = paddingLeft,
    top = paddingTop,
    right = paddingRight,
    bottom = paddingBottom
)

/**
 * Requests the window insets now, or as soon as the view gets attached to a window.
 */
fun View.requestInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so insets are requested only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Set an icon resource on an ImageView, or hides it if `iconId` is null/0.
 */
fun ImageView.setIconOrHide(@DrawableRes iconId: Int?) {
    if (iconId == null || iconId == 0) {
        visibility = View.GONE
    } else {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        setImageResource(iconId)
    }
}

/**
 * Set a text resource on a TextView and makes it visible; does nothing if `stringId` is null/0.
 */
fun TextView.setTextResourceOrHide(@StringRes stringId: Int?) {
    // A null or 0 id leaves both the text and the visibility as they are.
    if (stringId != null && stringId != 0) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        this.setText(stringId)
    }
}
