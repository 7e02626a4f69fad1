/*
 * Binding adapters that set a ViewPager2's offscreen page count and the pixel gap between its
 * pages from layout attributes.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

object ViewPagerAdapters {
    @JvmStatic
    @BindingAdapter("offscreenPageLimit")
    fun setOffscreenPageLimit(pager: ViewPager2, limit: Int) {
        pager.offscreenPageLimit = limit
    }

    /** The gap between pages, in pixels. */
    @JvmStatic
    @BindingAdapter("pageMargin")
    fun setPageMargin(pager: ViewPager2, margin: Int) {
        // Replaces any page transformer already set on the pager, so only the margin applies.
        pager.setPageTransformer(MarginPageTransformer(margin))
    }
}
