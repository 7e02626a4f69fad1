/*
 * Builds a Retailer from a Contentful entry in one locale, reading its name and an HTTPS WebP URL
 * for its image asset; a null entry yields no Retailer at all.
 */
package com.pg.oralb.oralbapp.data.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

data class Retailer(
    val name: String?,
    val image: String?
) {
    companion object {
        fun fromEntry(
            entry: CDAEntry?,
            locale: String
        ): Retailer? {

            if (entry == null) return null

            // A missing name becomes an empty string, so fromEntry never returns a Retailer with a
            // null name.
            val name = entry.getField<String>(locale, "name") ?: ""
            // A missing image yields "", a failure while resolving it yields null
            val image = runCatching {
                entry.getField<CDAAsset>(locale, "image")
                    ?.urlForImageWith(
                        ImageOption.https(),
                        ImageOption.formatOf(ImageOption.Format.webp)
                    ) ?: ""
            }.getOrNull()


            return Retailer(
                name = name,
                image = image
            )
        }
    }
}
