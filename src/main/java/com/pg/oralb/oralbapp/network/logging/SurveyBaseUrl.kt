package com.pg.oralb.oralbapp.network.logging

/**
 * Enum representing different base URLs for surveys.
 *
 * Each enum value holds a `url` property which is the base URL string for the respective survey.
 */
enum class SurveyBaseUrl(
    val url: String,
) {
    /**
     * Represents the Segmanta survey base URL.
     */
    SEGMANTA_URL("https://forms.example/start"),
}
