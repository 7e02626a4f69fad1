/*
 * Draws its text turned a quarter turn so it reads bottom to top. onMeasure records the unrotated
 * size and then reports it swapped, and onDraw uses those recorded values to place and rotate the
 * canvas.
 */
package com.pg.oralb.oralbapp.data.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context) : AppCompatTextView(context) {
    private var textBounds = Rect()
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moves the origin to the bottom-right corner of the swapped view, and the rotation makes
        // x run upward and y run rightward.
        canvas.translate(measuredHeight.toFloat(), measuredWidth.toFloat())
        canvas.rotate(-90f)
        // super.onDraw is never called, so the text color must be applied to the paint by hand.
        paint.color = this.textColors.defaultColor
        val text = plainText
        paint.getTextBounds(text, 0, text.length, textBounds)
        // The baseline sits (height - textHeight) / 2 left of the right edge, e.g. 60 and 20 give
        // -20, roughly centering the glyphs.
        canvas.drawText(
            text,
            compoundPaddingLeft.toFloat(),
            (textBounds.height() - measuredHeight).toFloat() / 2,
            paint
        )
        canvas.restore()
    }

    // Swaps width and height so the rotated text gets the space it needs
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the unrotated size before swapping, for onDraw to use.
        measuredWidth = super.getMeasuredWidth()
        measuredHeight = super.getMeasuredHeight()
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    private val plainText: String
        get() = super.getText().toString()
}
