/*
 * Models a survey and builds it from a Contentful delivery entry. fromEntry reads the entry's
 * system attributes (id, locale, timestamps) without a locale and reads every content field for
 * the one locale passed in. It then passes them to the constructor in declaration order. Being
 * Parcelable, a Survey can travel in a Bundle or Intent.
 */
package com.pg.oralb.oralbapp.data.surveys

import android.os.Parcelable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writer and creator from these constructor properties, so each
 * must stay a type it can write, such as String, List, Int, Boolean or a Serializable like
 * ZonedDateTime.
 */
@Parcelize
data class Survey(
    val id: String,
    val localeCode: String?,
    val updatedAt: ZonedDateTime?,
    val createdAt: ZonedDateTime?,
    val title: String,
    val description: String?,
    val image: String?,
    val timeEstimate: String,
    val url: String,
    val cta: String,
    val deviceTypes: List<String>,
    val minimumGuidedSessionCount: Int,
    val countryCodes: List<String>,
    val enabled: Boolean
) : Parcelable {

    companion object {
        fun fromEntry(cdaEntry: CDAEntry, currentLocale: String): Survey {
            val id: String = cdaEntry.id()

            val attrLocaleCode: String? = cdaEntry.getAttribute("locale")
            // The timestamps are ISO strings parsed with zone information. A missing attribute
            // fails the cast and a malformed one fails parse, so fromEntry throws rather than
            // returning a Survey without dates.
            val updatedAt: ZonedDateTime =
                ZonedDateTime.parse(cdaEntry.getAttribute("updatedAt") as CharSequence)
            val createdAt: ZonedDateTime =
                ZonedDateTime.parse(cdaEntry.getAttribute("createdAt") as CharSequence)

            val title: String = cdaEntry.getField(currentLocale, "title")
            val description = cdaEntry.getField<String>(currentLocale, "description")
            // A missing image asset yields an empty string rather than null. An existing asset
            // yields an https URL that requests webp format.
            val image = (cdaEntry.getField(currentLocale, "image") as CDAAsset?)
                ?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp))
                .orEmpty()
            val timeEstimate = cdaEntry.getField<String>(currentLocale, "timeEstimate")
            val url = cdaEntry.getField<String>(currentLocale, "url")
            val cta = cdaEntry.getField<String>(currentLocale, "cta")
            // A missing deviceTypes field becomes an empty list, while countryCodes below has no
            // such fallback.
            val deviceTypes = (cdaEntry.getField(currentLocale,"deviceTypes") as List<String>?).orEmpty()
            // The field is read as any Number and toInt truncates it, so 3.0 becomes 3 and 2.7
            // becomes 2.
            val minimumGuidedSessionCount = cdaEntry.getField<Number>(currentLocale, "minimumGuidedSessionCount").toInt()
            val countryCodes = cdaEntry.getField(currentLocale,"countryCodes") as List<String>
            val enabled = cdaEntry.getField<Boolean>(currentLocale, "enabled")

            return Survey(
                id,
                attrLocaleCode,
                updatedAt,
                createdAt,
                title,
                description,
                image,
                timeEstimate,
                url,
                cta,
                deviceTypes,
                minimumGuidedSessionCount,
                countryCodes,
                enabled
            )
        }
    }
}
