/*
 * Turns a SurveyData's data points into URL query parameters. buildUrl parses the base string into
 * a Uri builder. buildUri then appends every label-value pair that toQueryMap keeps. toQueryMap
 * drops points whose parameter needs analytics opt-in when the user has not opted in. Because
 * associate builds the map, points sharing a label collapse to the last one, so each parameter is
 * appended once.
 */
package com.pg.oralb.oralbapp.network.logging

import android.net.Uri
import androidx.core.net.toUri

/*
 * Builds a complete Uri using the provided base Uri builder and appends all valid parameters
 * from the SurveyData to the query string.
 *
 * @param baseUri The UriBuilder pre-configured with the scheme, authority, and path.
 * @param optedInAnalytics Boolean indicating if the user opted into analytics.
 * @return The fully constructed Uri with query parameters.
 */
internal fun SurveyData.buildUri(
    baseUri: Uri.Builder,
    optedInAnalytics: Boolean,
): Uri {
    // Filter and map data points, then append each query parameter
    toQueryMap(optedInAnalytics).forEach { (key, value) ->
        baseUri.appendQueryParameter(key, value)
    }

    // The passed builder is mutated by the appends, so reusing it for another call would add the
    // parameters again.
    return baseUri.build()
}

/**
 * Converts the SurveyData instance into a map of query parameters.
 *
 * @param optedInAnalytics Boolean indicating whether to include parameters that require analytics opt-in.
 * @return A Map<String, String> containing the processed query parameters.
 */
fun SurveyData.toQueryMap(optedInAnalytics: Boolean): Map<String, String> =
    dataPoints
        .filter { data ->
            // Include the parameter unless it needs analytics approval and the user has not approved it.
            val isConsentRequired = if (data.parameter.analyticsOptInNeeded) optedInAnalytics else true
            // For example, TIER_LEVEL_EARNED always passes, but FIRMWARE_VERSION passes only when
            // optedInAnalytics is true.
            isConsentRequired
        }.associate {
            // Map the SurveyDataPoint to a standard key-value pair (label to string value)
            it.toPair()
        }

/**
 * Builds the survey Uri from a base URL string and the survey data's query parameters.
 */
fun SurveyData.buildUrl(
    baseUrl: String,
    optedInAnalytics: Boolean,
): Uri = buildUri(baseUrl.toUri().buildUpon(), optedInAnalytics)
