/*
 * Drives journey setup and the screens for the active journey. The user's length option and
 * self-assessment rating collect on currentJourney, the journey being set up. completeSetup stamps
 * that journey, saves it through JourneyRepository and applies its brush modes; endJourney and
 * clearActiveJourney remove it again. Most reads prefer currentJourney and fall back to the
 * repository's active journey. Screens bind through data-binding setters that notify by id, and
 * through LiveData snapshots that change only when refreshLiveData reposts them. onResume and
 * onPause must be called in pairs, because they add and remove the repository observer.
 */
package com.pg.oralb.oralbapp.ui.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.JourneyProduct
import com.pg.oralb.oralbapp.data.model.ProductType
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.ProgressDisplay
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.StringConstants
import kotlinx.coroutines.launch
import timber.log.Timber

class JourneySetupViewModel(
    private val journeyRepository: JourneyRepository,
    private val challengeManager: ChallengeManager,
    private val deviceInteractor: DeviceInteractor,
    private val analytics: AnalyticsService,
    private val contentfulInteractor: ContentfulInteractor,
    val stringConstants: StringConstants
) : BaseViewModel() {

    // Data binding property ids are notified by their generated numbers.
    var currentJourney: Journey? = null
        set(value) {
            // Only a different journey notifies, so assigning the same instance again causes no
            // rebind; the other setters below notify on every assignment.
            if (field != value) {
                field = value
                notifyPropertyChanged(297)
            }
        }

    var lengthOptionIndex = 0
        set(value) {
            field = value
            notifyPropertyChanged(298)
        }

    var selfAssessmentRating = 0
        set(value) {
            field = value
            notifyPropertyChanged(304)
        }

    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    var isCanAdvance = true
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }
    /**
     * Seeded from the repository's value at construction. After that, only journeyObserver updates
     * it, and only between onResume and onPause.
     */
    var isHasActiveJourney = journeyRepository.journeyLiveData.value != null
        set(value) {
            field = value
            notifyPropertyChanged(186)
        }

    var selectedJourneyName = ""

    var selectedTitleId = ""

    var journeyProducts: List<JourneyProduct> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(189)
        }

    val activeJourneyLiveData = journeyRepository.journeyLiveData
    private val activeChallengeLiveData = challengeManager.activeChallenge

    /**
     * True while either a journey or a challenge is present; it is false only when both latest
     * values are null.
     */
    val activeJourneyOrChallenge = LiveDataCombineLatest2(
        activeJourneyLiveData,
        activeChallengeLiveData
    ) { journey, challenge ->
        journey != null || challenge != null
    }

    /**
     * Set true by loadJourneyProducts and back to false when its result arrives or when
     * clearProducts runs.
     */
    private var loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    fun loadingLiveData(): MutableLiveData<Boolean> = loadingState

    /**
     * These initial values are computed once, from currentJourney, activeJourneyLiveData and
     * deviceInteractor, so they must stay below those fields. They change only when
     * refreshLiveData reposts them.
     */
    private val routineTextLiveData: MutableLiveData<Int> = MutableLiveData(routineTextResId)
    val routineTextData: LiveData<Int> = routineTextLiveData

    private val whiteningVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(isWhitening)
    val whiteningVisibleData: LiveData<Boolean> = whiteningVisibleLiveData

    private val orthoCareVisibleLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isOrthoCareJourney)
    private val orthoCareVisibleData: LiveData<Boolean> = orthoCareVisibleLiveData

    private val gumHealthVisibleLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isGumHealthJourney)
    val gumHealthVisibleData: LiveData<Boolean> = gumHealthVisibleLiveData

    private val ioBrushVisibleLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isIoBrush)
    val ioBrushVisibleData: LiveData<Boolean> = ioBrushVisibleLiveData

    private val specialJourneyVisibleLiveData: MutableLiveData<Boolean> =
        MutableLiveData(isWhitening || isOrthoCareJourney || isGumHealthJourney)
    val specialJourneyVisibleData: LiveData<Boolean> = specialJourneyVisibleLiveData

    private val selfAssessmentCountLiveData: MutableLiveData<Int> =
        MutableLiveData(selfAssessmentCount)
    val selfAssessmentCountData: LiveData<Int> = selfAssessmentCountLiveData

    private val doubledLengthDaysLiveData: MutableLiveData<Int> =
        MutableLiveData(doubledLengthDays)
    private val doubledLengthDaysData: LiveData<Int> = doubledLengthDaysLiveData
    fun doubledLengthLiveData(): LiveData<Int> = doubledLengthDaysData

    /**
     * Registered with observeForever in onResume and removed in onPause; it sets the flag to false
     * once the repository's journey becomes null.
     */
    private val journeyObserver = Observer<Journey?> { isHasActiveJourney = it != null }

    private val toggleState: MutableLiveData<Boolean> = MutableLiveData(false)
    val toggleStateData: LiveData<Boolean> = toggleState

    private val titleLiveData: MutableLiveData<String> = MutableLiveData("")
    val titleData: LiveData<String> = titleLiveData

    val navigationEvent = NavigationEvent<ViewNavigation>()
    sealed class ViewNavigation {
        object Question : ViewNavigation()
        object SelfAssess : ViewNavigation()
        object Routine : ViewNavigation()
        object Finish : ViewNavigation()
        object End : ViewNavigation()
        object SetupComplete : ViewNavigation()
        object Back : ViewNavigation()
        object EndEarly : ViewNavigation()
    }

    /**
     * Self-assessment journeys go through the rating screen first; every other journey, and a null
     * one, goes straight to the routine.
     */
    fun onSetupContinue() {
        if (currentJourney is SelfAssessmentJourney)
            navigationEvent.postValue(ViewNavigation.SelfAssess)
        else
            navigateToRoutine()
    }

    fun navigateToRoutine() {
        // Replaces the journey's assessments with one entry holding the current rating and time,
        // so any earlier entries on that instance are dropped.
        currentJourney?.takeIf { it is SelfAssessmentJourney }
            ?.let {
                val newAssessment = SelfAssessmentDisplay(System.currentTimeMillis(), selfAssessmentRating)
                (it as SelfAssessmentJourney).selfAssessments = listOf(newAssessment)
            }
        navigationEvent.postValue(ViewNavigation.Routine)
    }

    fun completeSetup() {
        // The navigation event is posted first; with no currentJourney, nothing else happens.
        navigationEvent.postValue(ViewNavigation.SetupComplete)
        currentJourney?.let {
            with(it) {
                startDate = System.currentTimeMillis()
                // lengthOptionIndex picks from the journey's own options. For example, options 7,
                // 14, 30 with index 1 give 14 days. An index outside the list makes the lookup
                // throw.
                selectedLengthInDays = lengthOptionsInDays[lengthOptionIndex]
                journeyRepository.saveJourney(this)

                with(deviceInteractor) {
                    // The brush modes are derived from whatever brush data is present at this
                    // moment, and that value is passed to getBrushModes as it is.
                    applyBrushModes(it.getBrushModes(brushData.value))
                }

                Timber.d("Journey ${javaClass.simpleName} started ${System.currentTimeMillis()}")
                analytics.logJourneyStarted(this)
            }
        }
    }

    fun getIconResourceId(): Int? {
        // The setup journey's icon is used first, then the active journey's icon; the result is
        // null when neither journey exists.
        return currentJourney?.iconImageResourceId ?: journeyRepository.journeyLiveData.value?.iconImageResourceId
    }

    fun navigateToEnd() {
        navigationEvent.postValue(ViewNavigation.End)
    }

    fun endJourney() {
        activeJourneyLiveData.value?.let {
            // For example, 30 of 30 days clears the products and the journey and posts End. 12 of
            // 30 posts EndEarly and keeps the journey. With no active journey, EndEarly is posted
            // as well.
            if (it.progressDays >= it.selectedLengthInDays) {
                clearProducts()
                clearActiveJourney()
                navigationEvent.postValue(ViewNavigation.End)
            } else {
                navigationEvent.postValue(ViewNavigation.EndEarly)
            }
        } ?: kotlin.run { navigationEvent.postValue(ViewNavigation.EndEarly) }
    }

    fun clearProducts() {
        journeyProducts = listOf()
        loadingState.postValue(false)
    }

    fun clearActiveJourney() {
        // Logs a completion when progress has reached the selected length, otherwise a
        // cancellation, then saves null to remove the journey. With no active journey, only the
        // save runs.
        journeyRepository.journeyLiveData.value?.let {
            if (it.progressDays >= it.selectedLengthInDays)
                analytics.logJourneyCompleted(it)
            else
                analytics.logJourneyCancelled(it)

            Timber.d("Journey ${it.javaClass.simpleName} ${if (it.progressDays >= it.selectedLengthInDays) "canceled" else "ended"}")
        }
        journeyRepository.saveJourney(null)
    }

    fun onPause() {
        journeyRepository.journeyLiveData.removeObserver(journeyObserver)
    }

    fun onResume() {
        journeyRepository.journeyLiveData.observeForever(journeyObserver)
    }

    fun toggleExpanded() {
        // A null value counts as collapsed, so the first toggle posts true.
        toggleState.postValue(!(toggleStateData.value ?: false))
    }

    fun postTitleId(titleId : String) {
        titleLiveData.postValue(titleId)
    }

    fun getSetupCompleteTitleRes(): Int? {
        val selectedLengthInDays = currentJourney?.selectedLengthInDays ?: 0
        // Lengths under a week use the days title, and all other lengths use the weeks title. With
        // no currentJourney the result is null.
        return if (selectedLengthInDays < 7) {
            currentJourney?.setupCompleteTitleDays
        } else {
            currentJourney?.setupCompleteTitleWeeks
        }
    }

    fun refreshLiveData() {
        // Reposts every snapshot from the current state. Call it after currentJourney, the active
        // journey or lengthOptionIndex changes, or bound screens keep the old values.
        routineTextLiveData.postValue(routineTextResId)
        whiteningVisibleLiveData.postValue(isWhitening)
        ioBrushVisibleLiveData.postValue(isIoBrush)
        orthoCareVisibleLiveData.postValue(isOrthoCareJourney)
        gumHealthVisibleLiveData.postValue(isGumHealthJourney)
        specialJourneyVisibleLiveData.postValue(
            isWhitening || isGumHealthJourney || isOrthoCareJourney)
        selfAssessmentCountLiveData.postValue(selfAssessmentCount)
        doubledLengthDaysLiveData.postValue(doubledLengthDays)
    }

    val selectedWeeks: Int?
        get() {
            val selectedLengthInDays = currentJourney?.selectedLengthInDays ?: 0
            // For example, 5 days gives 5, 14 gives 2, and 10 gives 1, because integer division
            // drops the remainder. With no currentJourney the result is null.
            return if (selectedLengthInDays < 7) {
                currentJourney?.selectedLengthInDays
            } else {
                selectedLengthInDays / 7
            }
        }

    fun isStandardJourney(): Boolean {
        val journey = currentJourney
        // A null currentJourney also counts as standard.
        return journey !is Whitening && journey !is GumHealth && journey !is OrthoCare
    }

    val routineTextResId: Int
        get() = currentJourney?.routineTextResId
            ?: journeyRepository.journeyLiveData.value?.routineTextResId
            ?: R.string.goal_routine_daily_clean

    fun getJourneyTitle(): String {
        val currentJourneyTitle: String
        // The setup journey is checked first, then the active one. Unlisted types, and no journey
        // at all, get the Fresh Breath title.
        val journey = currentJourney ?: activeJourneyLiveData.value
        when (journey) {
            is PlaqueFighter -> currentJourneyTitle = "Journey - Plaque Fighter"
            is Whitening -> currentJourneyTitle = "Journey - Whitening"
            is GumHealth -> currentJourneyTitle = "Journey - Gum Health"
            is OrthoCare -> currentJourneyTitle = "Journey - Ortho Care"
            else -> currentJourneyTitle = "Journey - Fresh Breath"
        }

        return currentJourneyTitle
    }

    val handleConfigTextRes: Int
        get() = currentJourney?.handleConfigText ?: journeyRepository.journeyLiveData.value?.handleConfigText ?: R.string.goal_handle_configuration_text

    val selfAssessments: List<SelfAssessmentDisplay>
        get() = when {
            // Both branches read through getSelfAssessmentJourney, which checks currentJourney
            // before the active journey.
            currentJourney is SelfAssessmentJourney -> getSelfAssessmentJourney()?.selfAssessments ?: listOf()
            activeJourneyLiveData.value is SelfAssessmentJourney -> getSelfAssessmentJourney()?.selfAssessments ?: listOf()
            else -> listOf()
        }

    fun loadJourneyProducts(contentfulEntryId: String) {
        // Loading goes on before the launch and off as soon as a result of any kind arrives.
        loadingState.postValue(true)
        AppScope.launch {
            val result = contentfulInteractor.getJourneyGroupForJourney(contentfulEntryId)
            loadingState.postValue(false)
            when (result) {
                is ContentfulInteractor.ContentfulServiceResult.SuccessSingle -> {
                    // Keeps the heads that match the brush: without brush-mode support,
                    // IO_BRUSH_HEAD products are removed; with it, BRUSH_HEAD products are
                    // removed. A missing group or product list gives an empty list.
                    journeyProducts =
                        result.journeyGroup?.products?.filter { it.productType != if (!deviceInteractor.isBrushModeSupported) ProductType.IO_BRUSH_HEAD else ProductType.BRUSH_HEAD } ?: listOf()
                }
                is ContentfulInteractor.ContentfulServiceResult.Failure ->
                    Timber.d("${result}.message")
                else -> IllegalStateException("Unhandled ContentfulServiceResult $result").also {
                    Timber.e(it)
                    throw it
                }
            }
        }
    }

    val doubledLengthDays: Int
        get() = ((currentJourney ?: activeJourneyLiveData.value)?.lengthOptionsInDays?.get(lengthOptionIndex) ?: 0) * 2

    val selfAssessmentCount: Int
        get() = selfAssessments.size

    val isGumHealthJourney: Boolean
        get() = currentJourney is GumHealth || activeJourneyLiveData.value is GumHealth

    val isDeviceConnected: Boolean
        get() = deviceInteractor.isBrushCharging

    val isOrthoCareJourney: Boolean
        get() = currentJourney is OrthoCare || activeJourneyLiveData.value is OrthoCare

    val isIoBrush: Boolean
        get() = deviceInteractor.isBrushModeSupported

    val isWhitening: Boolean
        get() = currentJourney is Whitening || activeJourneyLiveData.value is Whitening

    // The routine screen's values. A regular brush is a paired brush that has no brush modes;
    // with no brush paired it is neither kind.
    val isRegularBrush: Boolean
        get() = deviceInteractor.brushData.value != null && !isIoBrush

    // The latest stored self-assessment as its option's image; 0 (no image) before any.
    val selfAssessmentResult: Int
        get() = selfAssessments.lastOrNull()
            ?.let { selfAssessmentOptions.getOrNull(it.whiteningInt)?.progressImageResId } ?: 0

    val selfAssessmentOptions: List<ProgressDisplay>
        get() = getSelfAssessmentJourney()?.selectionValues ?: listOf()

    fun navigateToQuestion() {
        navigationEvent.postValue(ViewNavigation.Question)
    }

    fun navigateBack() {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    fun navigateToFinish() {
        navigationEvent.postValue(ViewNavigation.Finish)
    }

    fun getSelfAssessmentJourney(): SelfAssessmentJourney? =
        JourneyUtil.asSelfAssessment(currentJourney ?: activeJourneyLiveData.value)

    fun selectOption(option: Int) {
        // The setter notifies the bindings, but doubledLengthLiveData keeps its old value until
        // refreshLiveData runs.
        lengthOptionIndex = option
    }

    // The appbar's back and close buttons; each screen sets them when it resumes. The setup
    // bindings read them under the ids that isLoading and isCanAdvance notify.
    var isBackVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    var isCloseVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    // The question screen's two answers, which choose lengthOptionIndex; an empty text hides its
    // answer.
    var firstQuestionText = ""
        set(value) {
            field = value
            notifyPropertyChanged(121)
        }

    var secondQuestionText = ""
        set(value) {
            field = value
            notifyPropertyChanged(292)
        }
}
