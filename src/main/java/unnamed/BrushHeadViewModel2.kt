/*
 * A view model for the brush head screen. It turns a head type and a replacement date into an
 * icon, a name and a count of days remaining. It loads guide cards when a feature flag allows it,
 * logs analytics for brush head notifications and replacement-head links, and records reminders in
 * shared preferences. The analytics methods read the brush from deviceFlow and the head type and
 * date from headRepository. onCleared detaches valueObserver, so every lateinit field it touches
 * must be set before the model is cleared.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.DrawableRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.ArrayList

class BrushHeadViewModel2 : BaseViewModel() {
    var selectedPosition: Int = 0
    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiObserver: StateObserver
    lateinit var reminderCountState: BrushingStateObserver
    lateinit var devicesObserver: StateObserver
    lateinit var brushHeadState: BrushingStateObserver
    lateinit var headAgeObserver: StateObserver
    lateinit var lastReminderState: BrushingStateObserver
    lateinit var reminderObserver: StateObserver
    lateinit var ageState: BrushingStateObserver
    lateinit var alarmObserver: StateObserver
    lateinit var handleState: BrushingStateObserver
    lateinit var uiState: WrappedObject
    lateinit var devicesState: WrappedObject
    lateinit var macAddressState: WrappedObject
    lateinit var headAgeState: WrappedObject
    lateinit var brushTypeState: WrappedObject
    lateinit var headAgeSecondsState: WrappedObject
    lateinit var headTypeState: WrappedObject
    lateinit var visibleState: WrappedObject
    lateinit var firmwareState: WrappedObject
    /**
     * observedValue and valueObserver form a pair: onCleared removes this observer from this
     * value.
     */
    lateinit var observedValue: ObservableValue
    var cleared: Boolean = false
    lateinit var valueObserver: StateObserver
    lateinit var syncState: WrappedObject
    lateinit var loadedState: WrappedObject
    lateinit var timeState: BrushingStateObserver
    lateinit var preferences: AppPreferenceStore
    lateinit var brushObserver: StateObserver
    lateinit var timeProvider: TimeProvider
    lateinit var headRepository: CalendarViewModel
    lateinit var clock: ClockSource
    lateinit var analytics: BrushAnalytics
    lateinit var featureFlags: FeatureFlagsAndValues
    lateinit var deviceRepository: UserManagementInteractor
    lateinit var connectionState: ConnectionStateStore
    lateinit var client: GuideClient
    lateinit var scheduler: RefillReminderScheduler
    lateinit var headCalculator: HeadAgeCalculator
    lateinit var brushStateStore: BrushStateStore
    lateinit var devicesUseCase: DevicesUseCase
    lateinit var resourceProvider: ResourceProvider
    lateinit var reminderState: WrappedObject
    lateinit var notificationState: WrappedObject
    lateinit var alarmState: WrappedObject
    lateinit var resourcesState: WrappedObject
    /**
     * setState replaces this holder's value using compare-and-set rather than a plain assignment.
     */
    lateinit var stateFlowUpdater: StateHolder
    lateinit var ageTracker: AgeTracker
    var syncing: Boolean = false
    lateinit var reminderCountFlow: StateHolder
    /**
     * The analytics methods cast this holder's value to BrushState, so it must hold one; its brush
     * may be null.
     */
    lateinit var deviceFlow: StateHolder
    var visible: Boolean = false
    var loaded: Boolean = false
    var itemCount: Int = 0


    /**
     * Returns the drawable, name string and days remaining for a head, or null when the head type
     * maps to no known case. As a side effect it posts to alarmState whether a dated countdown
     * applies.
     */
    fun getReminderDisplay(
        headType: BrushHeadType?,
        replacementTime: ZonedDateTime?,
        showPlayerAnimation: Boolean
    ): BrushIconResult? {
        val config = this.resourceProvider
        val showPlayerAnimation2 = this.alarmState
        // Both a head type and a replacement date are needed for the countdown branch; if either
        // is missing, the undated branch runs.
        return if (replacementTime == null || headType == null) {
            // alarmState receives false here and true in the dated branch, so its observers can
            // tell which branch ran.
            showPlayerAnimation2.postValue(false)
            // A null head type falls back to UNKNOWN's ordinal, so whether an icon is found
            // depends on how UNKNOWN is mapped.
            val ordinal = (headType ?: BrushHeadType.UNKNOWN).ordinal
            @DrawableRes
            val iconRes = when (BrushHeadTypeMapping.switchMap[ordinal]) {
                1 -> R.drawable.ic_29_brush_head
                2 -> R.drawable.ic_sensitive_brush_head
                3 -> R.drawable.ic_precision_trim_and_edge
                4 -> R.drawable.ic_tongue_cleaner
                5 -> R.drawable.ic_cross_action
                6 -> R.drawable.ic_criss_cross
                7 -> R.drawable.ic_tonguecleaner_brush_head
                8 -> R.drawable.ic_floss_brush_head
                9 -> R.drawable.ic_ws_brush_head
                10 -> R.drawable.ic_braun_bh80_brush_head
                11 -> R.drawable.ic_genius_kids
                12 -> R.drawable.ic_brush_refill_2021_standard
                13 -> R.drawable.ic_brush_refill_2021_black
                14 -> R.drawable.ic_gum_care
                15 -> R.drawable.ic_deep_clean_brush_head
                16 -> R.drawable.ic_tongue_care
                // Case 17 uses the pressure drawable only when showPlayerAnimation is set.
                17 -> if (showPlayerAnimation) R.drawable.ic_under_pressure_brush_head else R.drawable.ic_under_pressure
                else -> {
                    Logger2.unreachable()
                    return null
                }
            }
            // Without a date, the result always reports zero days.
            val daysRemaining = 0
            // The name lookup uses the same case numbers as the icon lookup, so the icon and the
            // name always describe the same head.
            val brushHeadName2 = when (BrushHeadTypeMapping.switchMap[ordinal]) {
                1 -> R.string.es_brushhead_head_click_a
                2 -> R.string.fr_brushhead_head_click_be
                3 -> R.string.fr_brushhead_head_fortrim
                4 -> R.string.es_brushhead_head_4d_white
                5 -> R.string.gb_brushhead_head_cross
                6 -> R.string.fr_brushhead_head_criss
                7 -> R.string.fr_brushhead_head_cleaner
                8 -> R.string.br_brushhead_head_floss_action
                9 -> R.string.br_brushhead_head_wis
                10 -> R.string.global_bh80_head
                11 -> R.string.fr_brushhead_head_genius_kids
                12 -> R.string.gb_brushhead_head_sensitive_standard
                13 -> R.string.common_name_refill_brush_black
                14 -> R.string.is_brushhead_head_clean_removal
                15 -> R.string.de_brushhead_head_deep_sweep
                16 -> R.string.global_tongue_clean_gen2
                17 -> R.string.gb_brushhead_head_power_tips_generic
                else -> {
                    Logger2.unreachable()
                    return null
                }
            }
            ArgumentFactory.textFromResources(2132017580, config.application.resources)
            ArgumentFactory.textFromContext(R.string.disabled_state, config.application)
            ArgumentFactory.textFromContext(R.string.ready, config.application)
            BrushIconResult(iconRes, brushHeadName2, daysRemaining)
        } else {
            showPlayerAnimation2.postValue(true)
            // Local midnight today is moved into the zone of replacementTime with its wall-clock
            // time kept, so both ends of the day count share one zone.
            val today = AppUtils.startOfDay(LocalDate.now()).withZoneSameLocal(replacementTime.zone)
            // DAYS.between counts whole days and truncates toward zero. A replacement five days
            // ahead at 09:00 gives 5; one two days ago at 09:00 gives -1.
            val days = ChronoUnit.DAYS.between(today, replacementTime).toInt()
            // due when the replacement date is today or already passed
            val isDue = days <= 0
            // The count is kept within 0 to 90: -1 becomes 0 and 120 becomes 90.
            val daysRemaining = MathUtils2.clamp(days, 0, 90)
            val iconRes = when (BrushHeadTypeMapping.switchMap[headType.ordinal]) {
                1 -> R.drawable.ic_29_brush_head
                2 -> R.drawable.ic_sensitive_brush_head
                3 -> R.drawable.ic_precision_trim_and_edge
                4 -> R.drawable.ic_tongue_cleaner
                5 -> R.drawable.ic_cross_action
                6 -> R.drawable.ic_criss_cross
                7 -> R.drawable.ic_tonguecleaner_brush_head
                8 -> R.drawable.ic_floss_brush_head
                9 -> R.drawable.ic_ws_brush_head
                10 -> R.drawable.ic_braun_bh80_brush_head
                // Cases 11 to 14, and case 17 when animation is on, pick an active drawable when
                // the head is due and an inactive one otherwise.
                11 -> if (isDue) R.drawable.ic_genius_kids_active else R.drawable.ic_genius_kids_inactive
                12 -> if (isDue) R.drawable.ic_gum_active else R.drawable.ic_gum_inactive
                13 -> if (isDue) R.drawable.ic_sensitive_active else R.drawable.ic_sensitive_inactive
                14 -> if (isDue) R.drawable.ic_is_active else R.drawable.ic_is_inactive
                15 -> R.drawable.ic_deep_clean_brush_head
                16 -> R.drawable.ic_tongue_care
                17 -> if (showPlayerAnimation) {
                    if (isDue) R.drawable.ic_under_pressure_active else R.drawable.ic_under_pressure_inactive
                } else R.drawable.ic_under_pressure
                else -> {
                    Logger2.unreachable()
                    return null
                }
            }
            val brushHeadName2 = when (BrushHeadTypeMapping.switchMap[headType.ordinal]) {
                1 -> R.string.es_brushhead_head_click_a
                2 -> R.string.fr_brushhead_head_click_be
                3 -> R.string.fr_brushhead_head_fortrim
                4 -> R.string.es_brushhead_head_4d_white
                5 -> R.string.gb_brushhead_head_cross
                6 -> R.string.fr_brushhead_head_criss
                7 -> R.string.fr_brushhead_head_cleaner
                8 -> R.string.br_brushhead_head_floss_action
                9 -> R.string.br_brushhead_head_wis
                10 -> R.string.global_bh80_head
                11 -> R.string.fr_brushhead_head_genius_kids
                12 -> R.string.gb_brushhead_head_sensitive_standard
                13 -> R.string.common_name_refill_brush_black
                14 -> R.string.is_brushhead_head_clean_removal
                15 -> R.string.de_brushhead_head_deep_sweep
                16 -> R.string.global_tongue_clean_gen2
                17 -> R.string.gb_brushhead_head_power_tips_generic
                else -> {
                    Logger2.unreachable()
                    return null
                }
            }
            // In the dated branch, the returned days are the clamped value, while isDue uses the
            // raw count.
            BrushIconResult(iconRes, brushHeadName2, daysRemaining)
        }
    }

    /**
     * Suspends while the guide request runs on DefaultValues.dispatcher. It returns an empty list
     * when the flag is off or the result is not the carousel success state.
     */
    suspend fun fetchDeviceList(): List<PictureCardModel> {
        if (!featureFlags.isTutorialsGuidesEnabled) {
            return emptyList()
        }
        val m = CoroutineLauncher.withContext(
            DefaultValues.dispatcher,
            ContinuationLambda(client, DeviceKind.DEVICES, null, 3)
        ) as QuickGuideListState
        if (m !is SuccessQuickGuideListForCarousel) {
            return emptyList()
        }
        // Cards keep the order that ItemComparator(8) gives, not the order in which they were
        // received.
        val iterable = m.items.sortedWith(ItemComparator(8))
        // The initial capacity comes from the collection's size, with 10 used when the size is not
        // known.
        val arrayList = ArrayList<PictureCardModel>(CollectionUtils3.collectionSizeOrDefault(iterable, 10))
        for (guide in iterable) {
            val title = guide.title
            val imageUrl = guide.imageUrl
            val id = guide.id
            // Every card gets the same default background color.
            val color = ShapeUtils.defaultBackground
            DateTimeUtilsKt.checkValues(title, imageUrl, id)
            val card = PictureCardModel()
            card.title = title
            card.remoteImageResource = imageUrl
            card.cardId = id
            card.backgroundColor = color
            arrayList.add(card)
        }
        return arrayList
    }

    /**
     * Builds an event bundle describing the current handle, head and reminder state, and logs it
     * as "brush_head_notification" together with the user's response.
     */
    fun showBrushHeadNotification(brushHeadResponseType: NotificationResponse) {
        val brushFlow = this.deviceFlow
        val config = this.preferences
        // Age in seconds is 21600 minus the stored remaining seconds: 6000 remaining gives 15600.
        // The stored value must be a non-null Number, or the cast throws.
        val floss_action2 = 21600 - (config.headRemainingSeconds.getValue() as Number).toInt()
        val repository = this.headRepository
        val replacementTime = repository.replacementDate.getValue() as ZonedDateTime?
        val floss_action = if (replacementTime == null) {
            // A missing replacement date is treated as exactly 90 days left.
            90
        } else {
            // Days are counted from today's midnight in the system zone to the replacement time,
            // truncated toward zero.
            ChronoUnit.DAYS.between(LocalDate.now().atStartOfDay(ZoneId.systemDefault()), replacementTime)
                .toInt()
        }
        // Reported age is the absolute distance between the day count and 90. Example: 30 days
        // left gives 60, 10 days overdue gives 100, and no date gives 0.
        val abs = Math.abs(floss_action - 90)
        val eventLogger = this.analytics
        // If the brush is null, the handle id, handle type and firmware version all stay null.
        val brush: Brush? = (brushFlow.value as BrushState).brush
        val handleID = brush?.macAddress
        val brush2 = (brushFlow.value as BrushState).brush
        val handleType = if (brush2 != null) BrushMappings.handleType(brush2, config.sonosMetadata.getValue() as SonosMetadata?) else null
        val brush3 = (brushFlow.value as BrushState).brush
        val firmwareVersion = if (brush3 != null) BrushMappings.firmwareVersion(brush3) else null
        val headType = repository.brushHeadType.getValue() as BrushHeadType?
        val numberReminders = (config.reminderNumber.getValue() as Number).toInt()
        val activationType = ActivationType.TOAST_NOTIFICATION
        val bundle = Bundle()
        // Nullable values are written only when present, so the bundle leaves out keys it has no
        // data for.
        handleID?.let { bundle.putString("handle_id", it) }
        handleType?.let { bundle.putString("handle_type", it) }
        firmwareVersion?.let { bundle.putString("firmware_version", it) }
        headType?.let {
            bundle.putString("brush_head_type", BrushAnalytics.brushHeadTypeKey(it)) }
        bundle.putString("activation_type", activationType.stringValue)
        bundle.putString("response", brushHeadResponseType.stringValue)
        // The two age values and the reminder count are always written, even when no date or brush
        // exists.
        bundle.putInt("brush_head_age_days", abs)
        bundle.putInt("brush_head_age_seconds", floss_action2)
        bundle.putInt("reminder_number", numberReminders)
        BrushAnalytics.logEvent2(eventLogger, "brush_head_notification", bundle, 4)
    }

    /**
     * Logs a replacement-head link event with the same handle, firmware and head fields as the
     * notification event, plus the given source.
     */
    fun trackReplacementBrushHead(source: LinkSource) {
        val eventLogger = this.analytics
        val brushFlow = this.deviceFlow
        val brush: Brush? = (brushFlow.value as BrushState).brush
        val handleID = brush?.macAddress
        val brush2 = (brushFlow.value as BrushState).brush
        val handleType = if (brush2 != null) BrushMappings.handleType(brush2, preferences.sonosMetadata.getValue() as SonosMetadata?) else null
        val brush3 = (brushFlow.value as BrushState).brush
        val firmwareVersion = if (brush3 != null) BrushMappings.firmwareVersion(brush3) else null
        val headData = headRepository.brushHeadType.getValue() as BrushHeadType?
        BrushAnalytics.trackBrushHeadReplacement(eventLogger, handleID, handleType, firmwareVersion, headData, source, LinkType.REPLACEMENT_BRUSH_HEAD)
    }

    /**
     * If a Reminder is pending, launches a task for it. It then increments the stored reminder
     * count, stamps the current time, publishes both values, and marks the reminder dismissed.
     */
    fun recordReminder() {
        val reminderState = this.reminderState
        val reminder = reminderState.getValue() as Reminder?
        if (reminder != null) {
            // The task runs in the view model's scope without being awaited, so the preference
            // updates below do not wait for it.
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                SuspendTask(this, reminder, null, 25),
                3
            )
        }
        val config = this.preferences
        val sharedPreferences = config.sharedPreferences
        // This is a read-then-increment: a stored 2 becomes 3, and a missing key counts as 0,
        // giving 1.
        sharedPreferences.edit().putInt("NUMBER_REMINDERS", config.sharedPreferences.getInt("NUMBER_REMINDERS", 0) + 1).apply()
        // The last reminder time is stored as epoch milliseconds.
        sharedPreferences.edit()
            .putLong("LAST_REMINDER_DATE", ZonedDateTime.now().toInstant().toEpochMilli()).apply()
        val goalData = config.reminderCount
        // apply updates the in-memory preferences at once, so this read already sees the
        // incremented count.
        goalData.setValue(config.sharedPreferences.getInt("NUMBER_REMINDERS", 0))
        val goal = config.lastReminderDate
        goal.setValue(config.computeLastReminderDate())
        val temphandleType = reminderState
        // Dismissal is set last. The launched task was given the reminder captured earlier, so
        // this change does not affect it.
        temphandleType.setValue(ReminderDismissed.INSTANCE)
    }

    /**
     * Retries compare-and-set until the swap succeeds. The new state does not depend on the old
     * one, so the loop only guarantees that n ends up stored.
     */
    fun setState(n: BrushHeadUiState) {
        val state = this.stateFlowUpdater
        do {
            val value = state.value
        } while (!state.compareAndSet(value, n))
    }

    /**
     * Removes the observer before the base cleanup runs; observedValue and valueObserver must both
     * be assigned by then.
     */
    public override fun onCleared() {
        observedValue.removeObserver(valueObserver)
        super.onCleared()
    }
}
