/*
 * Holds the shop and calendar links for a brush head type in one country, built from a Contentful
 * entry. It is Parcelable, so it can travel in Android bundles and intents. Description, country
 * code and head type are private, so outside code can read only the two URLs.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import android.os.Parcelable
import com.contentful.java.cda.CDAEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushHeadDtcLinks(
    private val description: String,
    private val countryCode: String,
    private val brushHeadType: String,
    val shopUrl: String,
    val calendarUrl: String
) : Parcelable {

    companion object {
        /**
         * Reads all five fields for the given locale, and getField's generic result is taken as
         * String for each constructor parameter.
         */
        fun fromCdaEntry(cdaEntry: CDAEntry, currentLocale: String): BrushHeadDtcLinks {
            return BrushHeadDtcLinks(
                    cdaEntry.getField(currentLocale, "description"),
                    cdaEntry.getField(currentLocale, "countryCode"),
                    cdaEntry.getField(currentLocale, "brushHeadType"),
                    cdaEntry.getField(currentLocale, "shopUrl"),
                    cdaEntry.getField(currentLocale, "calendarUrl"))
        }

    }
}
