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

/**
 * Marker view showing the brush time of the selected entry as minutes and seconds.  The marker is drawn
 * horizontally centered above the selected point.
 */
class XYBrushTimeMarkerView(context: Context) : MarkerView(context, R.layout.marker_view_brush_time) {
    val timeLabel: TextView = findViewById<TextView>(R.id.textView_marker_time_label)!!

    /**
     * Moves the canvas to the point plus the offset, then lets the view draw itself there.
     */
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

        // Convert to whole minutes and seconds.
        val seconds = e!!.y.toInt()
        // toInt truncates fractions, so 125.7 becomes 125 and shows as 2:05, with the seconds
        // zero-padded.
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        SydalioStrings.setTextValue(timeLabel, "%d:%02d".format(minutes, remainingSeconds))
        // Called after the text is set so the view is measured with the new label, which getOffset
        // reads.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Center the text horizontally and display the label above the data point
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
