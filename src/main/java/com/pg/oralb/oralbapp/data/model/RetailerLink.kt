/*
 * Pairs a retailer with a link URL, both read from one Contentful entry in the given locale.
 */
package com.pg.oralb.oralbapp.data.model

import com.contentful.java.cda.CDAEntry

data class RetailerLink(
    val retailer: Retailer?,
    val url: String?
) {
    companion object {
        /**
         * A missing retailer field passes null to Retailer.fromEntry, which leaves retailer null.
         */
        fun fromEntry(
            entry: CDAEntry,
            locale: String
        ) = RetailerLink(
            retailer = entry.getField<CDAEntry?>(locale, "retailer")
                .let { Retailer.fromEntry(it, locale) },
            url = entry.getField<String>(locale, "url")
        )
    }
}
