/*
 * Supplies the extra query parameters for login and sign-up requests, with an optional ui_locales
 * entry added per call. Fixed key/value pairs are declared as instances and flattened into private
 * base maps. withLocale appends a normalized locale tag only when the locale carries a usable
 * language.
 */
package com.pg.oralb.usermanagement.implementation.okta

import java.util.Locale

data class OktaParameter(val key: String, val value: String) {

    fun toMapEntry(): Pair<String, String> {
        return Pair(key, value)
    }

    companion object {

        val AUDIENCE_PARAMETER = OktaParameter("audience", "CGW")
        val PlatformParameter = OktaParameter("platform", "android")
        val REGISTER_SCREEN_HINT_PARAMETER = OktaParameter("screen_hint", "signup")

        private const val UI_LOCALES_KEY = "ui_locales"

        private val LOGIN_PARAMETERS = mutableMapOf(
            AUDIENCE_PARAMETER.toMapEntry(),
            PlatformParameter.toMapEntry()
        )

        private val REGISTER_PARAMETERS = mutableMapOf(
            AUDIENCE_PARAMETER.toMapEntry(),
            PlatformParameter.toMapEntry(),
            REGISTER_SCREEN_HINT_PARAMETER.toMapEntry()
        )

        /**
         * Returns null for a blank or "und" language. Only language and region are kept, so script
         * and variants are dropped; for example, Locale("en", "US") gives "en-US".
         */
        private fun Locale.toAuth0LocaleTag(): String? {
            val languageTag = language.takeUnless { it.isBlank() || it == "und" }
                ?: return null

            val normalizedLocale = Locale.Builder()
                .setLanguage(languageTag)
                .apply {
                    if (!country.isBlank()) {
                        setRegion(country)
                    }
                }
                .build()

            return normalizedLocale.toLanguageTag()
        }

        private fun Map<String, String>.withLocale(locale: Locale?): Map<String, String> {
            // plus builds a new map and leaves the base map unchanged; a null or unusable locale
            // returns the base map itself.
            val localeTag = locale?.toAuth0LocaleTag() ?: return this
            return plus(UI_LOCALES_KEY to localeTag)
        }

        fun loginParameters(locale: Locale?): Map<String, String> {
            return LOGIN_PARAMETERS.withLocale(locale)
        }

        fun registerParameters(locale: Locale?): Map<String, String> {
            return REGISTER_PARAMETERS.withLocale(locale)
        }
    }
}
