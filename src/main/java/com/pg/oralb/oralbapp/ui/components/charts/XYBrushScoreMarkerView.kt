/*
 * Marker that shows the highlighted entry's y value as a whole number, placed centred above the
 * touched point.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
internal class XYBrushScoreMarkerView protected constructor() : MarkerView(null, 0) {
    private lateinit var valueTextView: TextView

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // An entry with y of -1 leaves the previous text and skips the super call; a null entry
        // fails at e!! on the next line.
        if (e?.y == -1f) return

        valueTextView.text = e!!.y.toInt().toString()
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        canvas!!.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
    }

    /**
     * Integer division halves the width, so width 101 gives an x offset of -50; the y offset is
     * minus the full height.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
