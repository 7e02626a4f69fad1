/*
 * A radio button with no button drawable that paints itself as a filled color circle at a fixed
 * square size, 34 dp when compact and 50 dp otherwise. When checked, a translucent halo of the
 * same color fills the full width behind it. A white color also gets a thin outline in another
 * color. Each instance gets a generated view id.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

class RingColorRadioButton(
        context: Context,
        val colorRes: Int,
        val compact: Boolean = true
) : AppCompatRadioButton(context, null) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    init {
        buttonDrawable = null
        // A generated id lets a parent RadioGroup identify this button when it is checked.
        id = View.generateViewId()
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val scale = resources.displayMetrics.density
        val strokeWidth = 1.0f * scale
        // At density 2 with compact true, the width is 68 px, so the inner circle is 48 px across
        // and the halo shows as a 10 px ring.
        val circleDiameter = width - 10.0f * scale

        val color = resources.getColor(colorRes, null)
        val isWhite = color == Color.WHITE

        val x = width / 2.0f
        val y = width / 2.0f

        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f

        if (isChecked) {
            paint.color = color
            if (isWhite) {
                // White gets a fainter halo, with alpha 64 of 255 instead of 128.
                paint.alpha = 64
            } else {
                paint.alpha = 128
            }
            canvas.drawCircle(x, y, width / 2.0f, paint)
        }

        paint.alpha = 255
        paint.color = color
        canvas.drawCircle(x, y, circleDiameter / 2.0f, paint)

        if (isWhite) {
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            paint.color = resources.getColor(2131099678, null)
            // The radius is inset by half the stroke, so the outline's outer edge meets the filled
            // circle's edge.
            canvas.drawCircle(x, y, (circleDiameter - strokeWidth) / 2.0f, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val scale = resources.displayMetrics.density
        // The parent's measure specs are ignored, and the size depends only on compact and
        // density.
        val pixels = ((if (compact) 34.0f else 50.0f) * scale).toInt()
        setMeasuredDimension(pixels, pixels)
        invalidate()
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        invalidate()
    }

}
