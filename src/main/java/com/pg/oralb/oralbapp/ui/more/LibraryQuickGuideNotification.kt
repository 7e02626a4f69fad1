/*
 * Turns a Contentful entry into a parcelable quick-guide notification, reading every field in the
 * given locale. The entry id becomes quickGuideId, and the icon asset becomes an HTTPS WebP image
 * URL.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryQuickGuideNotification(
    val quickGuideId: String,
    val title: String,
    val icon: String,
    val description: String,
    val contentCategory: String,
    val contentName: String,
) : Parcelable {

    companion object {
        fun fromEntry(entry: CDAEntry, locale: String): LibraryQuickGuideNotification =
            LibraryQuickGuideNotification(
                quickGuideId = entry.id(),
                title = entry.getField<String>(locale, "title"),
                icon = runCatching {
                    entry.getField<CDAAsset?>(locale, "icon")
                        ?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
                }.getOrNull().orEmpty(),
                description = entry.getField<String>(locale, "description"),
                contentCategory = entry.getField<String>(locale, "contentCategory"),
                contentName = entry.getField<String>(locale, "contentName"),
            )
    }
}
