/*
 * Lists the product categories, each tied to a short label string resource. Both brush head types
 * share one label.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

enum class ProductType(@StringRes val shortDescriptionResId: Int) {
    BRUSH_HEAD(R.string.product_type_brush_head),
    IO_BRUSH_HEAD(R.string.product_type_brush_head),
    PASTE(R.string.product_type_toothpaste),
    RINSE(R.string.product_type_rinse),
    FLOSS(R.string.product_type_floss),
    WHITE_STRIP(R.string.product_type_white_strip)
}
