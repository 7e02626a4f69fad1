/*
 * Builds a parcelable quick guide from a Contentful entry, reading every field in one given
 * locale. The companion's fromEntry turns the icon asset into an HTTPS WebP image URL, converts
 * numeric fields to Ints, and passes each linked page entry to LibraryQuickGuidePage.fromEntry, so
 * one call builds a guide together with its pages.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryQuickGuide(
    val id: String,
    val title: String,
    val icon: String,
    val description: String?,
    val fromDay: Int?,
    val toDay: Int?,
    val sortIndex: Int,
    val pages: List<LibraryQuickGuidePage>?,
    val contentCategory: String,
    val contentName: String,
) : Parcelable {
    companion object {

        /**
         * fromDay and toDay stay null when the entry has no value for them. sortIndex accepts any
         * Number and is truncated, so 4.0 and 4.9 both give 4. A missing icon asset gives an empty
         * string.
         */
        fun fromEntry(entry: CDAEntry, locale: String): LibraryQuickGuide {
            return LibraryQuickGuide(
                id = entry.id(),
                title = entry.getField(locale, "title"),
                icon = (entry.getField(locale, "icon") as CDAAsset?)?.urlForImageWith(
                    ImageOption.https(), ImageOption.formatOf(
                        ImageOption.Format.webp
                    )
                ) ?: "",
                description = entry.getField(locale, "description"),
                fromDay = (entry.getField(locale, "fromDay") as Double?)?.toInt(),
                toDay = (entry.getField(locale, "toDay") as Double?)?.toInt(),
                sortIndex = (entry.getField(locale, "sortIndex") as Number).toDouble().toInt(),
                pages = entry.getField<Iterable<CDAEntry>>(locale, "pages")
                    ?.map { LibraryQuickGuidePage.fromEntry(it, locale) },
                contentCategory = entry.getField(locale, "contentCategory"),
                contentName = entry.getField(locale, "contentName"),
            )
        }

    }
}
