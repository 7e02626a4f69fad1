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
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Marker view showing the value of the selected entry, read as seconds, as a formatted date/time.
 * The marker is drawn horizontally centered above the selected point.
 */
class XYPressureMarkerView(context: Context) : MarkerView(context, R.layout.marker_view_value) {
    lateinit var valueLabel: TextView
    /**
     * Must hold a SimpleDateFormat for the drawing thread, because get() is cast without a check.
     */
    lateinit var dateFormat: ThreadLocal<Any>
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        canvas?.translate(posX + offset.x, posY + offset.y)
        canvas?.let { draw(it) }
    }

    /**
     * The entry value is seconds since the epoch. Multiplying by 1000 gives the milliseconds Date
     * expects, so 60 becomes one minute past the epoch.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Ignore placeholder entries
        if (e?.y == -1f) {
            return
        }

        // Convert to date/time
        SydalioStrings.setTextValue(valueLabel, 
            (dateFormat.get() as SimpleDateFormat).format(Date((e!!.y * 1000f).toLong()))
        )

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Center the text horizontally and display the label above the data point
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
