/*
 * Lists the analytics properties the app collects. Each pairs a string label with a flag saying
 * whether collecting it depends on the user's analytics opt-in. The flag defaults to true, so only
 * entries that pass false are exempt.
 */
package unnamed

/**
 * This class contains all analytics properties that the app collects.
 */
enum class AnalyticsProperty(val label: String, val analyticsOptInNeeded: Boolean = true) {
  /**
   * Entries from here through EXPERIENCE_LEVEL omit the flag, so each requires opt-in.
   */
  DEVICE_OS("device_os"),
  HANDLE_TYPE("handle_type"),
  HANDLE_GROUPING("handle_grouping"),
  FIRMWARE_VERSION("firmware_version"),
  BRUSHING_SESSIONS_PCT_GUIDED("brushing_sessions_pct_guided"),
  BRUSHING_SESSIONS_PCT_UNGUIDED("brushing_sessions_pct_unguided"),
  BRUSHING_SESSIONS_AVG_DURATION_GUIDED("brushing_sessions_avg_duration_guided"),
  BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED("brushing_sessions_avg_duration_unguided"),
  BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED("brushing_sessions_avg_coverage_guided"),
  FIRST_LAUNCH_DATE("first_launch_date"),
  EXPERIENCE_LEVEL("experience_level"),

  // These properties are always on.
  TIER_LEVEL_EARNED("tier", analyticsOptInNeeded = false),
  APP_ENVIRONMENT("app_env", analyticsOptInNeeded = false),
  APP_VERSION("app_version", analyticsOptInNeeded = false),
}
