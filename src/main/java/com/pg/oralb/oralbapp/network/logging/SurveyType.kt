/*
 * Lists, for each survey type, the parameters whose values makeSurveyData gathers, in the order
 * the data points appear.
 */
package com.pg.oralb.oralbapp.network.logging

enum class SurveyType(val dataNeeded: List<SurveyParameters>) {
    Default(
        listOf(
            SurveyParameters.DEVICE_OS,
            SurveyParameters.HANDLE_TYPE,
            SurveyParameters.HANDLE_GROUPING,
            SurveyParameters.FIRMWARE_VERSION,
            SurveyParameters.FIREBASE_USER_PSEUDO_ID,
            SurveyParameters.BRUSHING_SESSIONS_PCT_GUIDED,
            SurveyParameters.BRUSHING_SESSIONS_PCT_UNGUIDED,
            SurveyParameters.BRUSHING_SESSIONS_AVG_DURATION_GUIDED,
            SurveyParameters.BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED,
            SurveyParameters.BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED,
            SurveyParameters.FIRST_LAUNCH_DATE,
            SurveyParameters.EXPERIENCE_LEVEL,
            SurveyParameters.APP_ENVIRONMENT,
            SurveyParameters.APP_VERSION,
        )
    ),
    /**
     * Puts TIER_LEVEL_EARNED first, then every Default parameter; this works because Default is
     * declared, and so initialized, before this constant.
     */
    ThirtyDayChallenge(
        listOf(SurveyParameters.TIER_LEVEL_EARNED) + Default.dataNeeded
    )
}
