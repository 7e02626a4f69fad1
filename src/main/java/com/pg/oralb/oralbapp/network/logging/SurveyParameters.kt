/*
 * Names each survey query parameter by its URL label and marks whether sending it needs analytics
 * opt-in. toQueryMap reads that flag to filter the data points.
 */
package com.pg.oralb.oralbapp.network.logging

enum class SurveyParameters(
    val label: String,
    val analyticsOptInNeeded: Boolean = true,
) {
    DEVICE_OS("device_os"),
    HANDLE_TYPE("handle_type"),
    HANDLE_GROUPING("handle_grouping"),
    FIRMWARE_VERSION("firmware_version"),
    FIREBASE_USER_PSEUDO_ID("user_pseudo_id"),
    BRUSHING_SESSIONS_PCT_GUIDED("brushing_sessions_pct_guided"),
    BRUSHING_SESSIONS_PCT_UNGUIDED("brushing_sessions_pct_unguided"),
    BRUSHING_SESSIONS_AVG_DURATION_GUIDED("brushing_sessions_avg_duration_guided"),
    BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED("brushing_sessions_avg_duration_unguided"),
    BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED("brushing_sessions_avg_coverage_guided"),
    FIRST_LAUNCH_DATE("first_launch_date"),
    EXPERIENCE_LEVEL("experience_level"),
    /**
     * Only these last three pass false, so they are sent even without analytics opt-in; all others
     * default to true.
     */
    TIER_LEVEL_EARNED("tier", false),
    APP_ENVIRONMENT("app_env", false),
    APP_VERSION("app_version", false),
}
