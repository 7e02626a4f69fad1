/*
 * Shows text capped at five lines, with an expand button to lift the cap and a contract button to
 * restore it. Construction inflates the binding, reads the text and preExpanded flag from XML
 * attributes, and wires both buttons to this view's onClick, which toggles between the two states.
 * After each layout, both buttons are hidden when the collapsed text needs no ellipsis.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.ExpandableParagraphBinding

/**
 * Renders a paragraph that can be expanded when the content goes over 5 lines
 */
class ExpandableParagraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Tracks whether expand or collapse was last applied; onClick flips it only after calling the
     * matching method.
     */
    private var expanded = false
    val binding = ExpandableParagraphBinding.inflate(LayoutInflater.from(getContext()), this, true)

    private fun collapse() {
        with(binding) {
            contractButton.visibility = View.GONE
            expandableText.maxLines = 5
            expandButton.visibility = View.VISIBLE
        }
    }

    private fun expand() {
        with(binding) {
            expandButton.visibility = View.GONE
            expandableText.maxLines = Int.MAX_VALUE
            contractButton.visibility = View.VISIBLE
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        with(binding) {
            expandButton.paintFlags = expandButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            contractButton.paintFlags = contractButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            expandButton.setOnClickListener(this@ExpandableParagraph)
            contractButton.setOnClickListener(this@ExpandableParagraph)
        }

        // Attributes are read only when attrs is non-null; the typed array is recycled after the
        // text and flag are copied out.
        attrs?.let { attributeSet ->
            val resolvedAttr =
                context.obtainStyledAttributes(attributeSet, R.styleable.ExpandableParagraph).apply {
                    binding.expandableText.text = getString(R.styleable.ExpandableParagraph_text)
                    expanded = getBoolean(R.styleable.ExpandableParagraph_preExpanded, false)
                }
            resolvedAttr.recycle()
        }

        // When preExpanded is false nothing is applied here, so the starting line cap and button
        // visibility come from the inflated layout.
        if (expanded) {
            expand()
        }
    }

    init {
        initAttributes(attrs)
    }

    override fun onClick(v: View?) {
        if (expanded) {
            collapse()
        } else {
            expand()
        }
        expanded = !expanded
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        with (binding) {
            // Zero ellipsized characters on the last laid-out line means the text fits, so neither
            // button is needed; for example, three lines under a five-line cap hide both. Expanded
            // paragraphs are skipped so the contract button stays visible.
            if ((expandableText.layout.lineCount > 0 && expandableText.layout.getEllipsisCount(expandableText.layout.lineCount - 1) == 0) && !expanded) {
                expandButton.visibility = View.GONE
                contractButton.visibility = View.GONE
            }
        }
    }

    companion object

}
