// Stand-in written for this project: the pin field library is not served by any registry.
// An EditText for a fixed number of digits that draws one line under each digit's cell.
package com.poovam.pinedittextfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /**
     * Only noOfFields is read from the layout. The library's other pin field attributes, such as
     * line thickness and highlight colour, have no effect in this stub.
     */
    var numberOfFields: Int = attrs?.getAttributeIntValue(APP_NAMESPACE, "noOfFields", DEFAULT_FIELDS) ?: DEFAULT_FIELDS
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = resources.displayMetrics.density * 2
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        isCursorVisible = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        val cell = (width - paddingLeft - paddingRight).toFloat() / numberOfFields
        val gap = cell / 8
        val y = (height - paddingBottom).toFloat() - linePaint.strokeWidth
        val text = text?.toString().orEmpty()
        paint.color = currentTextColor
        linePaint.color = currentTextColor
        for (i in 0 until numberOfFields) {
            val left = paddingLeft + i * cell
            canvas.drawLine(left + gap, y, left + cell - gap, y, linePaint)
            if (i < text.length) {
                val digit = text.substring(i, i + 1)
                val x = left + (cell - paint.measureText(digit)) / 2
                canvas.drawText(digit, x, y - gap, paint)
            }
        }
    }

    private companion object {
        const val DEFAULT_FIELDS = 6
        const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
    }
}
