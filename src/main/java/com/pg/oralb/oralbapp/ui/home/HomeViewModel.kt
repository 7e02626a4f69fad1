/*
 * Backs the home screen by combining session progress, journey, brush and Bluetooth updates into
 * bindable display state, zone-score maps and one-off modal events. The init block subscribes
 * private observers to repository and device LiveData with observeForever, and onCleared removes
 * each of them. Session updates rebuild the home display, may raise the gum guard prompt, and fill
 * the six- or sixteen-zone score maps according to the brush display type. Session status changes
 * enable or disable the BRUSH_NOW carousel buttons in place, so they must call
 * notifyPropertyChanged themselves. Setters announce changes through numeric binding ids, and
 * HomeDisplay changes use id 156.
 */
package com.pg.oralb.oralbapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.data.model.PressureSummaryDisplay
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.AppUpdateService
import com.pg.oralb.oralbapp.network.logging.AppUpdateStatus
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.util.DataDentitionUtils
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.isActive

import java.util.EnumMap

/**
 * View model for the home screen
 */
class HomeViewModel constructor(
    private val deviceInteractor: DeviceInteractor,
    private val userRepository: UserRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder,
    private val analytics: AnalyticsService,
    private val appUpdateService: AppUpdateService,
    private val oralBPreferences: OralBPreferences,
    private val journeyRepository: JourneyRepository
) : BaseViewModel() {

    val navigationEvent = NavigationEvent<Any>()

    val userFlow = userRepository.getProgressLiveData()

    /**
     * Starts false. Only progressObserver sets it to true, and only dismissGumGuardPrompt or
     * onGumGuardHistoryClicked set it back to false.
     */
    val gumGuardVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Kept private and mutable, and exposed read-only as appUpdateStatus. Only
     * refreshAppUpdateStatus writes it.
     */
    private val _appUpdateStatus = MutableLiveData(AppUpdateStatus.NOT_DETERMINED)
    val appUpdateStatus: LiveData<AppUpdateStatus> = _appUpdateStatus

    /**
     * Carries one of the ModalDisplay cases. bluetoothObserver, onGumGuardHistoryClicked and
     * scrollCarouselToStart each post to it.
     */
    private val modalEvent = NavigationEvent<ModalDisplay>()

    fun getCoachingActive(): Boolean {
        return coachingActive
    }

    fun setCoachingActive(coachingActive: Boolean) {
        this.coachingActive = coachingActive
        notifyPropertyChanged(421)
    }

    /**
     * Takes its first value from isBrushAvailable during construction. After that, deviceObserver
     * recomputes it on every brushData emission.
     */
    private var coachingActive: Boolean = isBrushAvailable

    fun getBrushTitleRes() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported)



    fun getHomeDisplay(): HomeDisplay {
        return homeDisplay
    }

    fun setHomeDisplay(homeDisplay: HomeDisplay) {
        // The equality check stops binding refreshes when an observer rebuilds an identical
        // display. When the display does change, needsRefresh is raised along with the
        // notification.
        if (this.homeDisplay != homeDisplay) {
            this.needsRefresh = true
            this.homeDisplay = homeDisplay
            notifyPropertyChanged(156)
        }
    }

    fun getJourneyDisplay(): JourneyDisplay {
        return journeyDisplay
    }

    fun setJourneyDisplay(journeyDisplay: JourneyDisplay) {
        if (this.journeyDisplay != journeyDisplay) {
            this.journeyDisplay = journeyDisplay
            notifyPropertyChanged(187)
        }
    }

    /**
     * Built from an empty session and whatever brush value exists at construction, which may be
     * null. It must be initialised before the init block registers progressObserver, because that
     * observer compares new displays against this one.
     */
    private var homeDisplay: HomeDisplay =
        coachingLogicBuilder.buildHomeDisplay(
            GuidedCoachingSession(null, null),
            deviceInteractor.brushData.value
        )


    /**
     * Holds the null-journey display until journeyObserver delivers a value.
     */
    private var journeyDisplay: JourneyDisplay =
        coachingLogicBuilder.buildJourneyDisplay(null)

    fun getModalEvent(): NavigationEvent<ModalDisplay> = modalEvent

    fun updateRemindMe(remindMe: OralBPreferences.RemindMe) {
        userRepository.setRemindMe(remindMe)
    }


    /**
     * The registration success is logged only when a user is loaded and the preferences report a
     * login. resetOnboarding runs in either case.
     */
    fun reportLoginSuccess() {
        val user = userRepository.getUserLiveData().value
        if (user != null && oralBPreferences.isLoggedIn()) {
            analytics.logAccountRegistration(
                AnalyticsService.Status.SUCCESS,
                user.email,
                user.marketingOptIn,
                oralBPreferences.getProfilingConsentOptIn().toNullableBoolean()
            )
        }
        userRepository.resetOnboarding()
    }

    fun getWeeklyScores(): EnumMap<*, *>? {
        return weeklyScores
    }

    /**
     * The score and pressure setters have no equality check, unlike setHomeDisplay. Each one
     * notifies its own id on every call, even when the value is unchanged.
     */
    fun setWeeklyScores(weeklyScores: EnumMap<*, *>?) {
        this.weeklyScores = weeklyScores
        notifyPropertyChanged(361)
    }

    fun getHourlyScores(): EnumMap<*, *>? {
        return hourlyScores
    }

    fun setHourlyScores(hourlyScores: EnumMap<*, *>?) {
        this.hourlyScores = hourlyScores
        notifyPropertyChanged(362)
    }

    fun getMonthlyScores(): EnumMap<*, *>? {
        return monthlyScores
    }

    fun setMonthlyScores(monthlyScores: EnumMap<*, *>?) {
        this.monthlyScores = monthlyScores
        notifyPropertyChanged(365)
    }

    fun getDailyScores(): EnumMap<*, *>? {
        return dailyScores
    }

    fun setDailyScores(dailyScores: EnumMap<*, *>?) {
        this.dailyScores = dailyScores
        notifyPropertyChanged(364)
    }

    fun getPressureSummary(): PressureSummaryDisplay? {
        return pressureSummary
    }

    fun setPressureSummary(pressureSummary: PressureSummaryDisplay?) {
        this.pressureSummary = pressureSummary
        notifyPropertyChanged(366)
    }

    fun getSummaryTitle(): String? {
        return summaryTitle
    }



    private var dailyScores: EnumMap<*, *>? = null
    private var weeklyScores: EnumMap<*, *>? = null
    private var monthlyScores: EnumMap<*, *>? = null
    private var pressureSummary: PressureSummaryDisplay? = null
    private var hourlyScores: EnumMap<*, *>? = null
    private var summaryTitle: String? = null

    private var lastSession: GuidedCoachingSession? = null
    var needsRefresh: Boolean = false

    /**
     * Recomputes coachingActive from the current brush and display type, ignoring the emitted
     * value.
     */
    private val deviceObserver: Observer<Brush?> = Observer {
        setCoachingActive(isBrushAvailable)
    }

    /**
     * A null journey produces the same display as the initial journeyDisplay.
     */
    private val journeyObserver: Observer<Journey?> = Observer { journey ->
        setJourneyDisplay(if (journey == null) coachingLogicBuilder.buildJourneyDisplay(null) else coachingLogicBuilder.buildJourneyDisplay(journey))
    }

    /**
     * A PD_SIXTEEN_ZONE brush matches the first branch, so it never reaches the six-zone branch,
     * even though isBrushSynced is also true for it. Coverage goes to the daily scores, pressure
     * to the monthly scores, and the pressure summary comes from the sixteen-zone coverage. Any
     * other type except NON_PD fills the weekly and hourly maps. NON_PD updates nothing.
     */
    private fun updateDisplaysFromSession(session: GuidedCoachingSession) {
        when {
            isBrushConnected -> {
                setDailyScores(
                    DataDentitionUtils.sixteenZoneCoverageStates(session)
                )
                setMonthlyScores(
                    DataDentitionUtils.sixteenZonePressureStates(session)
                )
                setPressureSummary(PressureSummaryDisplay.from(session.sixteenZoneCoverage))
            }
            isBrushSynced -> {
                setWeeklyScores(
                    DataDentitionUtils.sixZoneCoverageStates(session)
                )
                setHourlyScores(
                    DataDentitionUtils.sixZonePressureStates(session)
                )
            }
        }
    }

    private val progressObserver: Observer<GuidedCoachingSession> = Observer { it ->
        val display = when {
            // With the brush head removed (no brush head type stored) and no coverage data in
            // either zone model, the display falls back to the empty-session one rather than this
            // session.
            deviceInteractor.brushHeadData.value == null && it.sixZoneCoverage == null && it.sixteenZoneCoverage == null -> {
                coachingLogicBuilder.buildHomeDisplay(
                    GuidedCoachingSession(null, null),
                    deviceInteractor.brushData.value
                )
            }
            else -> {
                coachingLogicBuilder.buildHomeDisplay(
                    it,
                    deviceInteractor.brushData.value
                )
            }
        }
        setHomeDisplay(display)

        // Once the prompt is visible, later sessions cannot hide it. For example, a SHOW session
        // followed by one without reminders keeps the value true until the user dismisses the
        // prompt.
        if (gumGuardVisible.value != true) {
            gumGuardVisible.value = it.reminders?.hadGumGuardCoaching == GumGuardCoachingResponse.SHOW
        }

        setLastSession(it)

        // Runs after setHomeDisplay, so the new home display is announced before the zone maps are
        // refreshed.
        updateDisplaysFromSession(session = it)
    }

    /**
     * Only a true value raises the modal. A false value posts nothing and does not clear an
     * earlier event.
     */
    private val bluetoothObserver: Observer<Boolean> = Observer {
        if (it) {
            modalEvent.value = ModalDisplay.ShowBluetoothTrouble
        }
    }

    private val sessionStatusObserver: Observer<SessionStatus> = Observer {
        // Only acts once auto sync is on (the brush reconnected or reported a session status).
        // Before that the status is ignored.
        if (deviceInteractor.isAutoSyncEnabled()) {
            if (it.isActive) {
                // The carousel buttons are changed inside the existing homeDisplay, which
                // setHomeDisplay's equality check cannot detect. The explicit notification on id
                // 156 is what makes the binding redraw them.
                if (homeDisplay.carouselCard?.buttonLeft?.navigation == CarouselCardButton.Navigation.BRUSH_NOW) {
                    homeDisplay.carouselCard?.buttonLeft?.enabled = false
                    needsRefresh = true
                }
                if (homeDisplay.carouselCard?.buttonRight?.navigation == CarouselCardButton.Navigation.BRUSH_NOW) {
                    needsRefresh = true
                    homeDisplay.carouselCard?.buttonRight?.enabled = false
                }
                // Fires whenever needsRefresh is true, whether this call set it or an earlier
                // setHomeDisplay left it set.
                if (needsRefresh) {
                    notifyPropertyChanged(156)
                }
            } else {
                if (homeDisplay.carouselCard?.buttonLeft?.navigation == CarouselCardButton.Navigation.BRUSH_NOW) {
                    homeDisplay.carouselCard?.buttonLeft?.enabled = true
                    needsRefresh = true
                }
                if (homeDisplay.carouselCard?.buttonRight?.navigation == CarouselCardButton.Navigation.BRUSH_NOW) {
                    homeDisplay.carouselCard?.buttonRight?.enabled = true
                    needsRefresh = true
                }
                if (needsRefresh) {
                    notifyPropertyChanged(156)
                }
            }

        }
    }

    /**
     * Kotlin runs initialisers in textual order, so every observer and homeDisplay above are
     * already assigned when they are registered. observeForever is not tied to a lifecycle, so
     * each registration needs the matching removeObserver in onCleared.
     */
    init {
        userProgressInteractor.sessionLiveData.observeForever(progressObserver)
        journeyRepository.journeyLiveData.observeForever(journeyObserver)
        deviceInteractor.brushData.observeForever(deviceObserver)
        deviceInteractor.bluetoothTrouble.observeForever(bluetoothObserver)
        deviceInteractor.sessionStatusData.observeForever(sessionStatusObserver)
    }

    override fun onCleared() {
        super.onCleared()
        userProgressInteractor.sessionLiveData.removeObserver(progressObserver)
        journeyRepository.journeyLiveData.removeObserver(journeyObserver)
        deviceInteractor.brushData.removeObserver(deviceObserver)
        deviceInteractor.bluetoothTrouble.removeObserver(bluetoothObserver)
        deviceInteractor.sessionStatusData.removeObserver(sessionStatusObserver)
    }

    /**
     *  Call that should happen when we return to this screen
     */
    fun onResume() {
        // While privacy is not accepted, every resume marks the step completed and logs onboarding
        // completion again.
        initializeState()
        if (!userRepository.isPrivacyAccepted()) {
            userRepository.setStepCompleted(true)
            analytics.logOnboardingComplete()
        }
    }

    fun resetUserState() {
        userRepository.clearLoginState()
    }

    fun dismissGumGuardPrompt(): Boolean {
        userProgressInteractor.closeGumGuard()
        gumGuardVisible.value = false
        return true
    }

    fun onGumGuardHistoryClicked(): Boolean {
        userProgressInteractor.closeGumGuard()
        gumGuardVisible.value = false
        modalEvent.value = ModalDisplay.NavigateToGumGuardHistory
        return true
    }

    private fun initializeState() {
    }

    /**
     * True only for PD_SIXTEEN_ZONE. Compare isBrushSynced, which is true for every type except
     * NON_PD.
     */
    val isBrushConnected: Boolean
        get() = deviceInteractor.getDisplayType() == DisplayType.PD_SIXTEEN_ZONE
    /**
     * With no brush data yet this returns true, so coaching starts out active. Once a brush is
     * present, it depends only on the display type not being NON_PD.
     */
    private val isBrushAvailable: Boolean
        get() = if (deviceInteractor.brushData.value == null) {
            true
        } else deviceInteractor.getDisplayType() != DisplayType.NON_PD
    val isBrushSynced: Boolean
        get() = deviceInteractor.getDisplayType() != DisplayType.NON_PD

    /**
     * Reads the repository's notifications-enabled flag.
     */
    val isOnboardingComplete: Boolean
        get() = userRepository.isNotificationsEnabled()

    fun scrollCarouselToStart() {
        // Position 0 asks the view to scroll the carousel back to its first card.
        modalEvent.value = ModalDisplay.ScrollCarousel(0)
    }

    fun setOnboardingCompleted(completed: Boolean) {
        userRepository.setIntroCompleted(completed)
    }

    /**
     * Returns the repository's tutorial-done flag.
     */
    fun hasActiveSubscription(): Boolean {
        return userRepository.isTutorialDone()
    }

    fun setLastSession(session: GuidedCoachingSession) {
        lastSession = session
    }


    fun isUpdateAvailable() = appUpdateService.isUpdateCheckDue()

    fun startAppUpdate() = appUpdateService.markUpdateChecked()

    fun refreshAppUpdateStatus() {
        val status = appUpdateService.checkUpdateStatus()
        _appUpdateStatus.value = status
        // The progress flag becomes true only for UPDATE_REQUIRED. Every other status, including
        // NOT_DETERMINED, writes false.
        userProgressInteractor.userProgress.value = status == AppUpdateStatus.UPDATE_REQUIRED
    }

    /**
     * These are the one-off actions delivered through modalEvent. ScrollCarousel carries the
     * target position, and the other two cases carry no data.
     */
    sealed class ModalDisplay {
        object ShowBluetoothTrouble : ModalDisplay()
        object NavigateToGumGuardHistory : ModalDisplay()
        data class ScrollCarousel(val position: Int) : ModalDisplay()
    }
}
