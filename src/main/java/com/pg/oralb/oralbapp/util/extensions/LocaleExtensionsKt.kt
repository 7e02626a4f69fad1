/*
 * Splits "en_US" into language and region; text without "_" becomes the language alone.
 */
package com.pg.oralb.oralbapp.util.extensions

import java.util.Locale

fun String.toLocale(): Locale {
    val parts = this.split("_")
    val lang = if (parts.size >= 2) parts[0] else this
    val region = if (parts.size >= 2) parts[1] else ""
    return Locale(lang, region)
}
