/*
 * Shows the y value of a highlighted chart entry as a whole-number percentage, in a marker
 * centered above the point. The chart calls refreshContent to fill the label before it calls draw.
 * draw moves the canvas to the point plus the offset that getOffsetForDrawingAtPoint derives from
 * getOffset, then renders the view there.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import java.text.DecimalFormat

/**
 * Marker view showing the value of the selected entry as a percentage.  The marker is drawn
 * horizontally centered above the selected point.
 */
class XYCoverageMarkerView(context: Context): MarkerView(context, R.layout.marker_view_value) {
    /**
     * Must be assigned before the first highlight, because refreshContent writes to it without any
     * check.
     */
    lateinit var valueLabel: TextView
    /**
     * Receives the y value already truncated to an Int, so for y = 87.6 the formatter gets 87.
     */
    lateinit var percentFormat: DecimalFormat
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        canvas?.translate(posX + offset.x, posY + offset.y)
        canvas?.let { draw(it) }
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Ignore placeholder entries
        if (e?.y == -1f) {
            return
        }

        // The doubled percent sign in the pattern yields one literal % after the formatted number.
        SydalioStrings.setTextValue(valueLabel, "%s%%".format(percentFormat.format(e!!.y.toInt())))
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The negative half width puts the view's horizontal center on the point, and the negative
        // full height puts its bottom edge on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
