package com.pg.oralb.oralbapp.ui.test

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.util.PlatformUtils
import java.time.LocalDate
import java.time.ZoneId
import kotlin.random.Random
import unnamed.ConfirmationDialog

/**
 * Backs the developer screen that fills the history of the current brush with generated timer
 * sessions: dParam days back from today, an AM and/or a PM period each day, one session a period,
 * or one to three when randomParam is set; zeroParam lets a period randomly get none.
 */
class GenerateBrushingSessionsViewModel(
    private val brushRepository: BrushRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val preferences: OralBPreferences,
) : BaseViewModel() {

    var dParam = 30
    var aParam = true
    var pParam = true
    var randomParam = false
    var zeroParam = false

    private fun sessionsPerPeriod(): Int = when {
        randomParam -> Random.nextInt(if (zeroParam) 0 else 1, 4)
        zeroParam -> Random.nextInt(0, 2)
        else -> 1
    }

    /**
     * Sessions start at 7, 8 and 9 o'clock in the AM period and at 19, 20 and 21 in the PM one;
     * times still to come today are skipped.
     */
    private fun generateSessions(): List<GuidedCoachingSession> {
        val now = System.currentTimeMillis()
        val macAddress = brushRepository.getMacAddress()
        val startHours = (if (aParam) listOf(7) else emptyList()) + (if (pParam) listOf(19) else emptyList())
        return (0 until dParam).flatMap { daysBack ->
            val day = LocalDate.now().minusDays(daysBack.toLong())
            startHours.flatMap { hour -> (0 until sessionsPerPeriod()).map { day.atTime(hour + it, 0) } }
        }.map { it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
            .filter { it <= now }
            .map { startTime ->
                GuidedCoachingSession(
                    sessionData = GuidedSessionData(
                        120, 0.0, 0, null, startTime, macAddress, 0, PlatformUtils.generateUuid(),
                        Brush.Type.D36_5_MODE, 1, BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 75, SessionType.TIMER,
                    )
                )
            }
    }

    /**
     * Saves the generated sessions and then shows successModal, or cannotForceModal when the
     * settings produced no session.
     */
    fun startGeneration(successModal: ConfirmationDialog, cannotForceModal: ConfirmationDialog) {
        val sessions = generateSessions()
        if (sessions.isEmpty()) {
            cannotForceModal.show()
            return
        }
        userProgressInteractor.saveTestSessions(sessions)
        successModal.show()
    }

    fun deleteAllCurrentBrushSessions(onComplete: () -> Unit) {
        val macAddress = brushRepository.getMacAddress()
        userProgressInteractor.deleteAllGuidedSessions(macAddress)
        userProgressInteractor.deleteAllUnguidedSessions(macAddress)
        onComplete()
    }
}
