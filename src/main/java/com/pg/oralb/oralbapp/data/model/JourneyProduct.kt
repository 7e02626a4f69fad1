/*
 * Builds a product record from a Contentful entry for one locale. Text and UPC fields are read by
 * name, the image becomes an https webp URL, and each linked child entry becomes a RetailerLink.
 */
package com.pg.oralb.oralbapp.data.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

data class JourneyProduct(
    val productType: ProductType,
    val title: String?,
    val description: String?,
    val upc: Double?,
    val image: String?,
    val retailerLinks: List<RetailerLink>?
) {

    companion object {
        fun fromEntry(
            entry: CDAEntry?,
            locale: String,
            productType: ProductType
        ): JourneyProduct? = entry?.let {
            JourneyProduct(
                productType,
                entry.getField(locale, "title"),
                entry.getField(locale, "description"),
                entry.getField(locale, "UPC"),
                try {
                    // A missing image asset yields an empty string. Any exception while reading or
                    // formatting the image yields null instead.
                    it.getField<CDAAsset>(locale, "image")?.let {
                        val scheme = ImageOption.https()
                        val format = ImageOption.formatOf(ImageOption.Format.webp)
                        it.urlForImageWith(scheme, format)
                    } ?: ""
                } catch (e: Throwable) {
                    null
                },
                it.getField<List<CDAEntry>>(locale, "retailerLinks")?.map { RetailerLink.fromEntry(it, locale) }
            )
        }
    }
}
