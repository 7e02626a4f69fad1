/*
 * Turns one Contentful delivery entry into an immutable feedback-survey record, reading every
 * field for a single locale so that all the text comes from the same language version.
 */
package com.pg.oralb.oralbapp.data.surveys

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

data class FeedbackSurvey(
    val title: String,
    val description: String,
    val cta: String,
    val url: String,
    val image: String?,
    val category: String,
    val order: Int,
    val isPrimary: Boolean,
    val countryCodes: List<String?>,
){
    companion object {
        /**
         * Reads each field by its key for the given locale. The image asset becomes an HTTPS WebP
         * URL, or null when the entry has no image. The order is read as a generic Number and
         * truncated with toInt, so a stored 2.7 becomes 2.
         */
        fun fromCdaEntry(cdaEntry: CDAEntry, currentLocale: String): FeedbackSurvey {
            return FeedbackSurvey(
                title = cdaEntry.getField<String>(currentLocale, "title"),
                description = cdaEntry.getField<String>(currentLocale, "description"),
                cta = cdaEntry.getField<String>(currentLocale, "cta"),
                url = cdaEntry.getField<String>(currentLocale, "url"),
                image = (cdaEntry.getField<CDAAsset>(currentLocale, "image")
                    ?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
                    ),
                category = cdaEntry.getField<String>(currentLocale, "category"),
                order = cdaEntry.getField<Number>(currentLocale, "order").toInt(),
                isPrimary = cdaEntry.getField<Boolean>(currentLocale, "isPrimary"),
                countryCodes = cdaEntry.getField<List<String>>(currentLocale, "countryCodes"),
            )
        }
    }
}
