/*
 * Pairs a survey's full Uri with the local date-time it was created.
 */
package com.pg.oralb.oralbapp.network.logging

import android.net.Uri
import java.time.LocalDateTime

data class CompletedSurvey(val fullUrl: Uri, val createdAt: LocalDateTime)
