/*
 * Holds a category name and the quick guides listed under it, read from one Contentful entry in a
 * single locale.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryQuickGuideGroup(
    val category: String,
    val quickGuides: List<LibraryQuickGuide>
) : Parcelable {
    companion object {
        fun fromEntry(entry: CDAEntry, locale: String): LibraryQuickGuideGroup {
            return LibraryQuickGuideGroup(
                category = entry.getField(locale, "category"),
                quickGuides = entry.getField<Iterable<CDAEntry>>(locale, "quickGuides").map {
                    // Each linked entry is built with the same locale, and map keeps the order of
                    // the linked list.
                    LibraryQuickGuide.fromEntry(it, locale)
                })
        }
    }
}
