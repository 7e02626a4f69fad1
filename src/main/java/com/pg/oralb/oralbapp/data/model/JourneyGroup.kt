package com.pg.oralb.oralbapp.data.model

import com.contentful.java.cda.CDAEntry

/**
 * A Contentful "journeyGroup" entry: the products offered with a journey. Each product type's
 * entries are linked under a field named after the type in lower camel case (BRUSH_HEAD under
 * "brushHead", IO_BRUSH_HEAD under "ioBrushHead"); a type without the field has no products.
 */
data class JourneyGroup(val products: List<JourneyProduct>) {

    companion object {
        fun fromEntry(entry: CDAEntry, locale: String): JourneyGroup = JourneyGroup(
            ProductType.values().flatMap { type ->
                entry.getField<List<CDAEntry>>(locale, type.fieldName())
                    ?.mapNotNull { JourneyProduct.fromEntry(it, locale, type) }
                    .orEmpty()
            }
        )

        private fun ProductType.fieldName(): String =
            name.lowercase().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }
                .joinToString("")
    }
}
