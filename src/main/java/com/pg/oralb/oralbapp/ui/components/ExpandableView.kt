/*
 * A FrameLayout that inflates a title, an icon, an optional text body and an optional extra
 * layout, then shows or hides the body when tapped. All setup runs once from init: views are
 * bound, styled attributes fill in the text, icon and extra content, and the always-expanded flag
 * then decides whether taps toggle anything. onClick flips only the parts that have something to
 * show, so an empty text view or an empty container keeps its visibility. setText can replace the
 * body text later.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R

class ExpandableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var contentLayoutView: FrameLayout
    private lateinit var iconView: ImageView
    private lateinit var iconViewCollapsed: ImageView
    private lateinit var iconViewExpanded: ImageView

    init {
        bindViews(attrs)
    }

    private fun bindViews(attrs: AttributeSet?) {
        inflate(context, R.layout.expandable_view, this)

        // The !! makes a layout that lacks any of these ids fail while the view is being built,
        // rather than on a later tap.
        titleTextView = findViewById(R.id.expandable_view_title)!!
        iconView = findViewById(R.id.expandable_view_icon)!!
        contentLayoutView = findViewById(R.id.expandable_view_layout)!!
        iconViewCollapsed = findViewById(R.id.expandable_view_icon_collapsed)!!
        iconViewExpanded = findViewById(R.id.expandable_view_icon_expanded)!!
        contentTextView = findViewById(R.id.expandable_view_content)!!

        // With no attributes, nothing is read and setAlwaysExpanded never runs, so no click
        // listener is set and taps do nothing.
        attrs?.let {

            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExpandableView)

            val alwaysExpanded = typedArray.getBoolean(R.styleable.ExpandableView_alwaysExpanded, false)
            val expandedLayoutId = typedArray.getResourceId(R.styleable.ExpandableView_expandedLayout, 0)
            // The extra layout is added before setAlwaysExpanded runs, because that method checks
            // childCount to decide whether to show the container.
            setExpandedLayout(expandedLayoutId)

            // Texts are resolved through Sydalio so they can be localized remotely
            titleTextView.text = `$InternalALPlugin`.g(typedArray, R.styleable.ExpandableView_expandableTitle)
            contentTextView.text = `$InternalALPlugin`.g(typedArray, R.styleable.ExpandableView_expandableContent)
            iconView.setImageResource(typedArray.getResourceId(R.styleable.ExpandableView_expandableIcon, 0))

            setAlwaysExpanded(alwaysExpanded)

            typedArray.recycle()
        }
    }

    /**
     * When always expanded, the arrow icons are hidden and each body part is shown only if it has
     * content. Otherwise the view listens to its own taps, unless a listener is already attached,
     * in which case that listener is kept.
     */
    private fun setAlwaysExpanded(alwaysExpanded: Boolean) {
        if (alwaysExpanded) {
            setOnClickListener(null)
            iconViewCollapsed.visibility = View.GONE
            iconViewExpanded.visibility = View.GONE
            if (contentLayoutView.childCount > 0) {
                contentLayoutView.visibility = View.VISIBLE
            }
            if (contentTextView.text.isNotEmpty()) {
                contentTextView.visibility = View.VISIBLE
            }
        } else if (!hasOnClickListeners()) {
            setOnClickListener(this)
        }
    }

    private fun setExpandedLayout(expandedLayoutId: Int) {
        if (expandedLayoutId != 0) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the root's own layout attributes are dropped and
            // addView gives it the container's default layout params.
            val expandedLayoutView = inflater.inflate(expandedLayoutId, null)
            contentLayoutView.addView(expandedLayoutView)
        }
    }

    override fun onClick(v: View?) {
        // The icons follow the content's visibility before the toggle below, so moving these lines
        // after it would swap them.
        val contentVisible = contentTextView.isVisible || contentLayoutView.isVisible
        iconViewExpanded.visibility= if (contentVisible) VISIBLE else GONE
        iconViewCollapsed.visibility = if (contentVisible) GONE else VISIBLE
        // An empty container is skipped, so a view that has only text toggles just the text view.
        if (contentLayoutView.childCount > 0) {
            contentLayoutView.visibility =
                if (contentLayoutView.visibility == VISIBLE) {
                    GONE
                } else {
                    VISIBLE
                }
        }
        if (contentTextView.text.isNotEmpty()) {
            contentTextView.visibility =
                if (contentTextView.visibility == VISIBLE) {
                    GONE
                } else {
                    VISIBLE
                }
        }
    }

    /**
     * A null argument returns before the assignment and keeps the current text. An empty string is
     * assigned, and onClick then leaves the text view's visibility alone.
     */
    fun setText(text: String?) {
        contentTextView.text = text ?: return
    }
}
