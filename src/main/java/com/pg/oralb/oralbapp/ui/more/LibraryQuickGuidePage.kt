/*
 * Holds one page of a quick guide, built from a Contentful entry in a given locale and passed
 * between screens as a Parcelable. The video field keeps the asset's plain URL, while the image is
 * requested as an HTTPS WebP URL.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryQuickGuidePage(
    val title: String,
    val video: String? = null,
    val image: String? = null,
    val shouldMaskMediaContainer: Boolean = false,
    val subheadline: String?,
    val body: String
) : Parcelable {
    companion object {
        fun fromEntry(entry: CDAEntry, locale: String): LibraryQuickGuidePage {
            return LibraryQuickGuidePage(
                title = entry.getField<String>(locale, "title"),
                // A failed lookup yields null, a missing asset an empty string.
                video = runCatching { entry.getField<CDAAsset?>(locale, "video")?.url().orEmpty() }.getOrNull(),
                image = runCatching { entry.getField<CDAAsset?>(locale, "image")?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)).orEmpty() }.getOrNull(),
                shouldMaskMediaContainer = entry.getField<Boolean>(locale, "shouldMaskMediaContainer"),
                subheadline = entry.getField<String?>(locale, "subheadline"),
                body = entry.getField<String>(locale, "body"),
            )
        }
    }

    /**
     * Null and empty count the same here, so both results fromEntry can give for a missing media
     * field read as no media.
     */
    fun hasImage() = !image.isNullOrEmpty()
    fun hasVideo() = !video.isNullOrEmpty()
}
