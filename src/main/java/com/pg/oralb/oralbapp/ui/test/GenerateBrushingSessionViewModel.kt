/*
 * Lets coverage values for each zone be entered by hand, turns them into scores and a coaching
 * message, and stores them as a test brushing session. The mode in sessionType picks the path.
 * refreshResult sends it to one of three update methods, which read the zone LiveData fields and
 * publish to brushingScore, coveragePercent, qualityScore and coachingMessage. saveSession
 * rebuilds the coverage from the same fields by itself, so it does not depend on refreshResult
 * having run first.
 */
package com.pg.oralb.oralbapp.ui.test

import androidx.lifecycle.MutableLiveData
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.ScoreCalculator

class GenerateBrushingSessionViewModel(
    private val brushRepository: BrushRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder,
) : BaseViewModel() {

    /**
     * The mode is read from the repository once, when the view model is built. The sixteen-zone
     * check comes first, so a brush that passes both checks gets SIXTEEN.
     */
    val sessionType: MutableLiveData<Type> = MutableLiveData(
        when {
            brushRepository.isSixteenZonePd() -> Type.SIXTEEN
            brushRepository.isPositionDetectionBrush() -> Type.SIX
            else -> Type.TIMER
        }
    )

    /**
     * The sixteen editable zones start at 7.5 each, so they add up to 120, the same as the
     * timerSeconds default; zones 17 to 32 start empty.
     */
    val zone1Coverage = MutableLiveData(7.5)
    val zone2Coverage = MutableLiveData(7.5)
    val zone3Coverage = MutableLiveData(7.5)
    val zone4Coverage = MutableLiveData(7.5)
    val zone5Coverage = MutableLiveData(7.5)
    val zone6Coverage = MutableLiveData(7.5)
    val zone7Coverage = MutableLiveData(7.5)
    val zone8Coverage = MutableLiveData(7.5)
    val zone9Coverage = MutableLiveData(7.5)
    private val zone10Coverage = MutableLiveData(7.5)
    val zone11Coverage = MutableLiveData(7.5)
    val zone12Coverage = MutableLiveData(7.5)
    val zone13Coverage = MutableLiveData(7.5)
    val zone14Coverage = MutableLiveData(7.5)
    val zone15Coverage = MutableLiveData(7.5)
    val zone16Coverage = MutableLiveData(7.5)
    val zone17Coverage = MutableLiveData(0.0)
    val zone18Coverage = MutableLiveData(0.0)
    val zone19Coverage = MutableLiveData(0.0)
    val zone20Coverage = MutableLiveData(0.0)
    val zone21Coverage = MutableLiveData(0.0)
    val zone22Coverage = MutableLiveData(0.0)
    val zone23Coverage = MutableLiveData(0.0)
    val zone24Coverage = MutableLiveData(0.0)
    val zone25Coverage = MutableLiveData(0.0)
    val zone26Coverage = MutableLiveData(0.0)
    val zone27Coverage = MutableLiveData(0.0)
    val zone28Coverage = MutableLiveData(0.0)
    val zone29Coverage = MutableLiveData(0.0)
    val zone30Coverage = MutableLiveData(0.0)
    val zone31Coverage = MutableLiveData(0.0)
    val zone32Coverage = MutableLiveData(0.0)
    /**
     * The six-zone defaults also add up to 120 (4 × 22.5 + 2 × 15.0). sixZone13Coverage is read as
     * the pressure input by timer mode and saveSession, and both coverage builders pass it last.
     */
    val sixZone1Coverage = MutableLiveData(22.5)
    val sixZone2Coverage = MutableLiveData(22.5)
    val sixZone3Coverage = MutableLiveData(22.5)
    val sixZone4Coverage = MutableLiveData(22.5)
    val sixZone5Coverage = MutableLiveData(15.0)
    val sixZone6Coverage = MutableLiveData(15.0)
    val sixZone7Coverage = MutableLiveData(0.0)
    val sixZone8Coverage = MutableLiveData(0.0)
    val sixZone9Coverage = MutableLiveData(0.0)
    val sixZone10Coverage = MutableLiveData(0.0)
    val sixZone11Coverage = MutableLiveData(0.0)
    val sixZone12Coverage = MutableLiveData(0.0)
    val sixZone13Coverage = MutableLiveData(0.0)

    /**
     * Added to totalBrushTime to give the duration in the zone modes. saveSession falls back to
     * 120 when it is null, but the zone paths fall back to 0.
     */
    val timerSeconds = MutableLiveData(120)

    /**
     * These outputs stay at 0 or "" until refreshResult writes them.
     */
    val brushingScore = MutableLiveData(0)
    val coveragePercent = MutableLiveData(0)
    val qualityScore = MutableLiveData(0)
    val coachingMessage = MutableLiveData("")

    // Positions that this screen does not edit are passed as 0.0.
    private fun buildSixZoneCoverage(): SixZoneCoverage {
        // Arguments are positional and shift after the first gap. sixZone1 to 6 fill positions 1
        // to 6, 0.0 fills 7, sixZone7 to 12 fill 8 to 13, 0.0 fills 14 to 19, and sixZone13 goes
        // last at position 20.
        return SixZoneCoverage(
            sixZone1Coverage.value ?: 0.0,
            sixZone2Coverage.value ?: 0.0,
            sixZone3Coverage.value ?: 0.0,
            sixZone4Coverage.value ?: 0.0,
            sixZone5Coverage.value ?: 0.0,
            sixZone6Coverage.value ?: 0.0,
            0.0,
            sixZone7Coverage.value ?: 0.0,
            sixZone8Coverage.value ?: 0.0,
            sixZone9Coverage.value ?: 0.0,
            sixZone10Coverage.value ?: 0.0,
            sixZone11Coverage.value ?: 0.0,
            sixZone12Coverage.value ?: 0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            sixZone13Coverage.value ?: 0.0,
        )
    }

    // Positions that this screen does not edit are passed as 0.0.
    @Suppress("LongMethod")
    private fun buildSixteenZoneCoverage(): SixteenZoneCoverage {
        // zone1 to zone16 fill positions 1 to 16, then a 0.0. zone17 to zone32 therefore land one
        // place later, at 18 to 33. sixZone13Coverage, which is not a sixteen-zone field, is
        // passed as the final argument.
        return SixteenZoneCoverage(
            zone1Coverage.value ?: 0.0,
            zone2Coverage.value ?: 0.0,
            zone3Coverage.value ?: 0.0,
            zone4Coverage.value ?: 0.0,
            zone5Coverage.value ?: 0.0,
            zone6Coverage.value ?: 0.0,
            zone7Coverage.value ?: 0.0,
            zone8Coverage.value ?: 0.0,
            zone9Coverage.value ?: 0.0,
            zone10Coverage.value ?: 0.0,
            zone11Coverage.value ?: 0.0,
            zone12Coverage.value ?: 0.0,
            zone13Coverage.value ?: 0.0,
            zone14Coverage.value ?: 0.0,
            zone15Coverage.value ?: 0.0,
            zone16Coverage.value ?: 0.0,
            0.0,
            zone17Coverage.value ?: 0.0,
            zone18Coverage.value ?: 0.0,
            zone19Coverage.value ?: 0.0,
            zone20Coverage.value ?: 0.0,
            zone21Coverage.value ?: 0.0,
            zone22Coverage.value ?: 0.0,
            zone23Coverage.value ?: 0.0,
            zone24Coverage.value ?: 0.0,
            zone25Coverage.value ?: 0.0,
            zone26Coverage.value ?: 0.0,
            zone27Coverage.value ?: 0.0,
            zone28Coverage.value ?: 0.0,
            zone29Coverage.value ?: 0.0,
            zone30Coverage.value ?: 0.0,
            zone31Coverage.value ?: 0.0,
            zone32Coverage.value ?: 0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            sixZone13Coverage.value ?: 0.0,
        )
    }

    /**
     * Both zone update methods run the same steps on different coverage objects, so a change to
     * one should be mirrored in the other.
     */
    private fun updateSixZoneResult() {
        buildSixZoneCoverage().apply {
            val pressureScore = ScoreCalculator.pressureScore(this.coverageHeight, null, true)
            // toInt truncates, so a width of 87.9 gives 87.
            val coveragePercent = this.coverageWidth.toInt()
            val total = ScoreCalculator.combinedScore(coveragePercent, pressureScore)
            qualityScore.value = pressureScore
            brushingScore.value = total
            // The label is needed because the local val declared above shadows the LiveData
            // property inside apply.
            this@GenerateBrushingSessionViewModel.coveragePercent.value = coveragePercent
            coachingMessage.value =
                coachingLogicBuilder.chooseScenario(
                    worstZoneCoverage = this.lowestProgressPercent().toInt(),
                    coverageScore = coveragePercent,
                    brushingDuration = this.totalBrushTime.toInt() + (timerSeconds.value ?: 0),
                    brushingScore = total,
                    pressure = pressureScore,
                ).toString()
        }
    }

    /**
     * Same scoring as updateSixZoneResult, but fed from buildSixteenZoneCoverage.
     */
    private fun updateSixteenZoneResult() {
        buildSixteenZoneCoverage().apply {
            val pressureScore = ScoreCalculator.pressureScore(this.coverageHeight, null, true)
            val coveragePercent = this.coverageWidth.toInt()
            val total = ScoreCalculator.combinedScore(coveragePercent, pressureScore)
            qualityScore.value = pressureScore
            brushingScore.value = total
            this@GenerateBrushingSessionViewModel.coveragePercent.value = coveragePercent
            coachingMessage.value =
                coachingLogicBuilder.chooseScenario(
                    worstZoneCoverage = this.lowestProgressPercent().toInt(),
                    coverageScore = coveragePercent,
                    brushingDuration = this.totalBrushTime.toInt() + (timerSeconds.value ?: 0),
                    brushingScore = total,
                    pressure = pressureScore,
                ).toString()
        }
    }

    /**
     * No coverage object is built here. Pressure comes straight from sixZone13Coverage, with the
     * flag set to false, and brushingScore and coveragePercent are forced to 0.
     */
    private fun updateTimerResult() {
        val pressure = sixZone13Coverage.value ?: 0.0
        val pressureScore = ScoreCalculator.pressureScore(pressure, null, false)
        qualityScore.value = pressureScore
        brushingScore.value = 0
        coveragePercent.value = 0
        coachingMessage.value =
            coachingLogicBuilder.chooseSummaryScenario(timerSeconds.value ?: 0, pressureScore)
                .toString()
    }

    /**
     * A null sessionType falls through to the timer path.
     */
    fun refreshResult() {
        when (sessionType.value) {
            Type.SIXTEEN -> updateSixteenZoneResult()
            Type.SIX -> updateSixZoneResult()
            else -> updateTimerResult()
        }
    }

    fun saveSession() {
        val duration = timerSeconds.value ?: 120
        val pressure = sixZone13Coverage.value ?: 0.0
        val timestamp = System.currentTimeMillis()
        val macAddress = brushRepository.getMacAddress()
        // A null sessionType is not TIMER, so it gets SONOS and COMINO here, yet the when below
        // sends it to the else branch with no coverage attached.
        val type = if (sessionType.value == Type.TIMER) Brush.Type.D36_5_MODE else Brush.Type.SONOS
        val mode = BrushingMode(BrushingMode.Mode.DAILY_CLEAN)
        // This local shadows the property, which is why the property is read later as
        // this.sessionType.
        val sessionType =
            if (this.sessionType.value == Type.TIMER) SessionType.TIMER else SessionType.COMINO
        val uuid = PlatformUtils.generateUuid()
        val sessionData = GuidedSessionData(
            duration,
            pressure,
            1,
            null,
            timestamp,
            macAddress,
            0,
            uuid,
            type,
            1,
            mode,
            75,
            sessionType,
        )
        // In the zone modes, copy replaces only duration, with truncated totalBrushTime plus
        // timerSeconds. Timer mode keeps duration as timerSeconds, or 120 when that is null.
        val session = when (this.sessionType.value) {
            Type.SIXTEEN -> {
                val sixteenZone = buildSixteenZoneCoverage()
                GuidedCoachingSession(
                    sessionData = sessionData.copy(
                        duration = sixteenZone.totalBrushTime
                            .toInt() + (timerSeconds.value ?: 0)
                    ),
                    sixteenZoneCoverage = sixteenZone,
                )
            }
            Type.SIX -> {
                val sixZone = buildSixZoneCoverage()
                GuidedCoachingSession(
                    sessionData = sessionData.copy(
                        duration = sixZone.totalBrushTime
                            .toInt() + (timerSeconds.value ?: 0)
                    ),
                    sixZoneCoverage = sixZone,
                )
            }
            else -> GuidedCoachingSession(sessionData = sessionData)
        }
        // The session is wrapped in a one-element list because saveTestSessions takes a list.
        userProgressInteractor.saveTestSessions(listOf(session))
    }

    /**
     * Order of checks in the sessionType initializer decides which value a brush gets; TIMER is
     * the fallback.
     */
    enum class Type {
        SIXTEEN, SIX, TIMER
    }
}
