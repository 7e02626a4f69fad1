/*
 * Groups one session's answers to the routine questions, each a tri-state response, plus the gum
 * guard coaching response.
 */
package com.pg.oralb.oralbapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reminders(
    val didTongueClean: RoutinesResponse,
    val didFloss: RoutinesResponse,
    val didRinse: RoutinesResponse,
    val hadGumBleeding: RoutinesResponse,
    val hadGumGuardCoaching: GumGuardCoachingResponse
) : Parcelable
