/*
 * A parcelable holder for library guide groups, built from a content entry for one locale.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Parcelable
import com.contentful.java.cda.CDAEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class Library(
    val groups: List<LibraryQuickGuideGroup>
) : Parcelable {
    companion object {
        /**
         * Reads the "groups" field for the given locale and converts each linked entry, keeping
         * their order.
         */
        fun fromEntry(entry: CDAEntry, locale: String) = Library(
            groups = entry.getField<Iterable<CDAEntry>>(locale, "groups")
                .map { LibraryQuickGuideGroup.fromEntry(it, locale) }
        )
    }
}
