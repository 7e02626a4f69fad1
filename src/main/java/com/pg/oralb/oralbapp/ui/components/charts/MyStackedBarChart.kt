/*
 * In o(), loads two fonts with default fallbacks, installs StackedBarRenderer, RightAxisRenderer
 * and MyXAxisGumGuardRenderer, and gives the fonts to the x-axis renderer. setSelectedTab forwards
 * tab state to that renderer, so it depends on o() having stored it in n0. i() walks each entry of
 * H, skips those whose value exceeds set.e0() times B.a(), and calls K with a position whose y is
 * replaced by A.j() when A.w rejects the point.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.chart.ChartTypes

class MyStackedBarChart(context: Context, attrs: AttributeSet) : e.c.a.a.c.a_2(context, attrs) {

    /**
     * Passes the selection state and the chart tab on to the x-axis renderer.
     */
    fun setSelectedTab(selected: Boolean, tab: ChartTypes.ChartTab) {
        (n0 as MyXAxisGumGuardRenderer).setTab(selected, tab)
    }

    lateinit var typeFaceHurmeNormal: Typeface

    override fun i(canvas: Canvas?) {
        if (K != null && q() && w()) {
            for (i in H.indices) {
                val highlight = H[i]

                val set = c.e(highlight.c())
                val entry = c.i(H[i])
                val value = set.g(entry as e.c.a.a.e.c_2)

                if (value > set.e0() * B.a()) continue

                val pos = l(highlight)
                if (!A.w(pos[0], pos[1])) {
                    // Out of bounds: draw the marker at the top of the content area
                    K.a(entry, highlight)
                    K.b(canvas, pos[0], A.j())
                } else {
                    // Both branches call K.a with the entry and highlight before K.b; they differ
                    // only in the y coordinate.
                    K.a(entry, highlight)
                    K.b(canvas, pos[0], pos[1])
                }
            }
        }
    }

    override fun o() {
        super.o()
        val ctx = context!!
        // If either font cannot be loaded, the platform default (or default bold) typeface is used
        // instead.
        typeFaceHurmeNormal = ResourcesCompat.getFont(ctx, R.font.hurme_geometric_sans1_normal) ?: Typeface.DEFAULT
        typeFaceHurmeBold = ResourcesCompat.getFont(ctx, R.font.hurme_geometric_sans1_semibold) ?: Typeface.DEFAULT_BOLD
        y = StackedBarRenderer(this, B, A)
        setHighlighter(e.c.a.a.g.a_2(this))
        k0 = RightAxisRenderer(A, i0, m0)
        n0 = MyXAxisGumGuardRenderer(A, p, l0)

        (n0 as MyXAxisGumGuardRenderer).setTypefaces(typeFaceHurmeNormal, typeFaceHurmeBold)
        xAxis.U(0.5f)
        xAxis.T(0.5f)
    }

    private lateinit var typeFaceHurmeBold: Typeface
}
