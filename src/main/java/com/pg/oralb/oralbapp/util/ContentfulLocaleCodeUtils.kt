/*
 * Turns the device's default locale into a content locale code. The country picks a regional code,
 * several countries share one code, a few countries also check the language, and any unmatched
 * country falls back to en-GB.
 */
package com.pg.oralb.oralbapp.util

import java.util.Locale

object ContentfulLocaleCodeUtils {

    fun resolveLocaleCode(): String {
        // An unlisted country, including an empty one, reaches the else branch and returns en-GB.
        return when (Locale.getDefault().country ?: return "en-GB") {
            "AE",
            "BH",
            "EG",
            "JO",
            "KW",
            "LB",
            "OM",
            "QA",
            "SA",
            "TN",
            "YE" -> "SA"
            "BE",
            "CH",
            "LU" -> {
                // French gives FR in these three countries, and any other language gives DE; for
                // example, nl-BE gives DE.
                if (Locale.getDefault().language == "fr") "FR"
                else "DE"
            }
            "BR",
            "CN",
            "CZ",
            "ES",
            "FR",
            "HU",
            "IL",
            "IT",
            "JP",
            "KR",
            "NL",
            "PL",
            "RO",
            "TR",
            "TW",
            "US",
            "ZA" -> Locale.getDefault().country
            "AR",
            "CL",
            "CO",
            "CR",
            "EC",
            "GT",
            "MX",
            "PA",
            "PE" -> "MX"
            "AT",
            "DE" -> "DE"
            "AU",
            "NZ" -> "AU"
            "BY",
            "RU" -> "RU"
            "CA" -> {
                // Canada always gets a CAN- code: fr-CA gives CAN-FR, and en-CA gives CAN-EN.
                if (Locale.getDefault().language == "fr") "CAN-FR"
                else "CAN-EN"
            }
            "HK",
            "MO" -> "HK"
            "KZ" -> {
                // Kazakhstan gives RU only when the language is Russian; for example, kk-KZ gives
                // en-GB.
                if (Locale.getDefault().language == "ru") "RU"
                else "en-GB"
            }
            "MY",
            "PH",
            "SG" -> "SG"
            else -> "en-GB"
        }
    }
}
