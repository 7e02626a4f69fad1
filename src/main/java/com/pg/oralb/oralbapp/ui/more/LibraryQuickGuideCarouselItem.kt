/*
 * Builds a parcelable carousel card for a quick guide from a Contentful entry, reading every field
 * in one given locale. fromEntry uses the entry's own id as quickGuideId and requests the hero
 * image as an HTTPS WebP URL.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryQuickGuideCarouselItem(
    val quickGuideId: String,
    val sortIndex: Int,
    val title: String,
    val heroImage: String,
    val description: String,
    val contentCategory: String,
    val contentName: String
) : Parcelable {
    companion object {
        fun fromEntry(entry: CDAEntry, locale: String): LibraryQuickGuideCarouselItem {
            // Only the hero image and description are guarded; title and the content fields are stored
            // as the entry returns them. sortIndex accepts any Number and is truncated, so 2.0 and
            // 2.9 both give 2.
            return LibraryQuickGuideCarouselItem(
                quickGuideId = entry.id(),
                sortIndex = (entry.getField(locale, "sortIndex") as Number).toDouble().toInt(),
                title = entry.getField(locale, "title"),
                // A missing or unreadable hero image falls back to an empty URL.
                heroImage = runCatching {
                    (entry.getField(locale, "heroImage") as CDAAsset?)?.urlForImageWith(
                        ImageOption.https(), ImageOption.formatOf(
                            ImageOption.Format.webp
                        )
                    )
                }.getOrNull().orEmpty(),
                description = entry.getField<String?>(locale, "description").orEmpty(),
                contentCategory = entry.getField(locale, "contentCategory"),
                contentName = entry.getField(locale, "contentName"),
            )
        }
    }
}
