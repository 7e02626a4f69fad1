/*
 * Defines batch operations on sessions judged invalid: logging, sending and deleting local brush
 * sessions, plus logging guided sessions.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.model.GuidedSessionData

interface InvalidSessionLoggingUseCase {
    fun logInvalidBrushSessions(invalidBrushSessionData: List<LocalSessionData>)
    fun sendInvalidBrushSessions(invalidBrushSessionData: List<LocalSessionData>)
    fun deleteInvalidBrushSessions(invalidBrushSessionData: List<LocalSessionData>)
    fun logInvalidGuidedSessions(invalidGuidedSessionData: List<GuidedSessionData>)
}
