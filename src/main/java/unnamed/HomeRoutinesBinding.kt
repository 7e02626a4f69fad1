/*
 * Binds a home screen of goal, routine and journey sections to a HomeRoutinesViewModel and a
 * header JourneyViewModel, tracking changes in one Long mask where each bit stands for one source.
 * Setters and onFieldChange set bits under a lock and request a rebind. executeBindings takes and
 * clears the mask, reads only the live data whose bits are set, then writes only the views those
 * same bits cover. A goal card, an empty state and five journey rows are child bindings:
 * lifecycle, invalidation, pending checks and each pass are forwarded to them, and row clicks come
 * back through onRowClick with ids 1 to 5.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView

/**
 * Receives the array that mapBindings fills; init reads its slots by position, with the included
 * layouts arriving as child bindings in slots 21 to 27.
 */
class HomeRoutinesBinding private constructor(
        view: View,
        os: Array<Any?>
) : BaseHomeRoutinesBinding(11, view, null), ActionClickHandler {
    /**
     * Holds -1 only until init calls invalidateAll, which replaces it with bit 12. The shown
     * methods touch it only inside synchronized(this) blocks, because setters, onFieldChange and
     * executeBindings may run on different threads.
     */
    var mDirtyFlags = -1L
    val titleIcon: ImageView
    val journeyRowOne: ChallengesJourneyRowBinding
    val journeyRowTwo: ChallengesJourneyRowBinding
    val journeyRowThree: ChallengesJourneyRowBinding
    val journeyRowFour: ChallengesJourneyRowBinding
    val journeyRowFive: ChallengesJourneyRowBinding
    val goalContainer: ConstraintLayout
    val rowClickListenerTwo: ActionClickListener
    val rowClickListenerFive: ActionClickListener
    val rowClickListenerThree: ActionClickListener
    val rowClickListenerOne: ActionClickListener
    val rowClickListenerFour: ActionClickListener

    /**
     * Casts each slot to its view type, clears the tag of the tagged views and links each included
     * binding back to this one through containingBinding. Slots 21, 22, 28, 35 and 36 are cast as
     * nullable.
     */
    init {
        composeFooter = os[18] as ComposeView
        goalCard = os[22] as ActiveGoalRoutinesCardBinding?
        goalLayout = os[12] as ConstraintLayout
        emptyState = os[21] as ActiveRoutineEmptyStateBinding?
        emptyLayout = os[10] as ConstraintLayout
        subtitle = os[11] as TextView
        composeContent = os[3] as ComposeView
        dividerTop = os[13] as View
        routinesLayout = os[17] as LinearLayout
        scrollView = os[28] as ExtendedScrollView?
        titleText = os[16] as TextView
        titleLayout = os[14] as LinearLayout
        composeCard = os[19] as ComposeView
        progressBar = os[6] as ProgressBar
        headerIcon = os[1] as ImageView
        goalIcon = os[5] as ImageView
        goalDescription = os[9] as TextView
        goalTitle = os[8] as TextView
        divider = os[35] as View?
        goalBadge = os[7] as AppCompatImageView
        footerText = os[36] as TextView?
        contentLayout = os[2] as ConstraintLayout
        composeFooter.tag = null
        goalCard?.containingBinding = this
        goalLayout.tag = null
        emptyState?.containingBinding = this
        emptyLayout.tag = null
        subtitle.tag = null
        composeContent.tag = null
        dividerTop.tag = null
        routinesLayout.tag = null
        titleText.tag = null
        titleLayout.tag = null
        composeCard.tag = null
        progressBar.tag = null
        headerIcon.tag = null
        goalIcon.tag = null
        goalDescription.tag = null
        goalTitle.tag = null
        goalBadge.tag = null
        (os[20] as LinearLayout).tag = null
        (os[0] as ConstraintLayout).tag = null
        titleIcon = os[15] as ImageView
        titleIcon.tag = null
        journeyRowOne = os[23] as ChallengesJourneyRowBinding
        journeyRowOne.containingBinding = this
        journeyRowTwo = os[24] as ChallengesJourneyRowBinding
        journeyRowTwo.containingBinding = this
        journeyRowThree = os[25] as ChallengesJourneyRowBinding
        journeyRowThree.containingBinding = this
        journeyRowFour = os[26] as ChallengesJourneyRowBinding
        journeyRowFour.containingBinding = this
        journeyRowFive = os[27] as ChallengesJourneyRowBinding
        journeyRowFive.containingBinding = this
        goalContainer = os[4] as ConstraintLayout
        goalContainer.tag = null
        contentLayout.tag = null
        setRootTag(view)
        // Each listener carries its row id back to onRowClick, and the ids match the when branches
        // there; executeBindings attaches listener n to row n under bit 12.
        rowClickListenerTwo = ActionClickListener(this, 2)
        rowClickListenerFive = ActionClickListener(this, 5)
        rowClickListenerThree = ActionClickListener(this, 3)
        rowClickListenerOne = ActionClickListener(this, 1)
        rowClickListenerFour = ActionClickListener(this, 4)
        // Must run last, because it reaches emptyState, goalCard and all five journey rows, so
        // every one of those fields has to be assigned first.
        invalidateAll()
    }

    /**
     * Builds the 37-slot array from the inflated view, using INCLUDES for included layouts and
     * sViewsWithIds for views found by id.
     */
    constructor(view: View) : this(view, DataBindingBase.mapBindings(view, 37, INCLUDES, sViewsWithIds))

    /**
     * Rows one and two post start events and rows three to five post open events, all to
     * viewModel.actions. With no view model, or an id outside 1 to 5, nothing is posted. Row n is
     * also the row hidden while its journey is active: 1 Fresh Breath, 2 Plaque Fighter, 3
     * Whitening, 4 Gum Health, 5 Ortho Care.
     */
    override fun onRowClick(i: Int) {
        when (i) {
            1 -> viewModel?.actions?.post(JourneyStartEvent.FRESH_BREATH)
            2 -> viewModel?.actions?.post(JourneyStartEvent.PLAQUE_FIGHTER)
            3 -> viewModel?.actions?.post(JourneyOpenEvent.WHITENING)
            4 -> viewModel?.actions?.post(JourneyOpenEvent.GUM_HEALTH)
            5 -> viewModel?.actions?.post(JourneyOpenEvent.ORTHO_CARE)
        }
    }

    /**
     * Works in two phases: first each dirty source is read into the locals below, then views are
     * written only for the masks whose bits are set, each write using the same mask as its read.
     * Child bindings are flushed at the very end, so the state pushed into them during this pass
     * is bound in the same pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing under the lock means a bit set by onFieldChange while this pass runs
        // is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val headerState: JourneyViewModel? = this.journeyViewModel
        val model: HomeRoutinesViewModel? = this.viewModel
        var showTitleIcon = false
        var goalIconRes = 0
        var showJourneys = false
        var showBanner = false
        var hasGoal = false
        var goalMax = 0
        var goalProgressValue = 0
        var titleMargin = 0.0f
        var goalBadgeRes = 0
        var indicatorColor = 0
        var titleString: String? = null
        var showRoutines = false
        var showCompose = false
        var goalTitleText: String? = null
        var goalDescriptionText: String? = null
        // This mask is the union of the view-model masks tested inside it, bits 0, 1, 2, 4 and 6
        // through 12, giving 0x1fd7. Bit 5, the header state, is handled by mask 0x1020 instead.
        if ((dirtyFlags and 0x1fd7L) != 0L) {
            // Each block below tests its own live-data bit plus bit 10 (view model replaced) and
            // bit 12 (invalidateAll), and registers that live data under the matching id, so its
            // later changes return through onFieldChange as that same bit. Here 0x1401 is bits 0,
            // 10 and 12.
            if ((dirtyFlags and 0x1401L) != 0L) {
                val alternateTitle = model?.alternateTitle
                updateLiveDataRegistration(0, alternateTitle)
                val alternate = DataBindingBase.safeUnbox(alternateTitle?.value)
                dirtyFlags = dirtyFlags or if (alternate) 4194304L else 2097152L
                // The title switches between two string resources on alternateTitle, resolved
                // against titleText's resources.
                titleString = LocalizedStrings.getString(
                    if (alternate) 2132018352 else 2132018345,
                    titleText.resources
                )
            }
            // Also rerun on bit 11, which no other inner block tests. With no model or a null
            // goalProgress, the locals keep their defaults, so the progress bar gets max and
            // progress 0, the texts null and both image resources 0.
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val goalProgress = model?.goalProgress
                if (goalProgress != null) {
                    indicatorColor = goalProgress.indicatorColor
                    goalMax = goalProgress.max
                    goalDescriptionText = goalProgress.description
                    goalTitleText = goalProgress.title
                    goalBadgeRes = goalProgress.badgeRes
                    goalProgressValue = goalProgress.progress
                    // This icon resource is fixed, but it is set only when goalProgress exists, so
                    // otherwise it stays 0.
                    goalIconRes = 2131234552
                }
            }
            if ((dirtyFlags and 0x1402L) != 0L) {
                val goalVisible = model?.hasGoal
                updateLiveDataRegistration(1, goalVisible)
                hasGoal = DataBindingBase.safeUnbox(goalVisible?.value)
            }
            if ((dirtyFlags and 0x1410L) != 0L) {
                val routinesVisible = model?.showRoutines
                updateLiveDataRegistration(4, routinesVisible)
                showRoutines = DataBindingBase.safeUnbox(routinesVisible?.value)
            }
            if ((dirtyFlags and 0x1444L) != 0L) {
                val journeysVisible = model?.showJourneys
                updateLiveDataRegistration(6, journeysVisible)
                updateLiveDataRegistration(2, model?.activeJourney)
                showJourneys = DataBindingBase.safeUnbox(journeysVisible?.value)
                // Only while journeys are shown are the per-journey row checks requested
                dirtyFlags = dirtyFlags or if (showJourneys) 85262336L else 42631168L
            }
            if ((dirtyFlags and 0x1480L) != 0L) {
                val composeVisible = model?.showCompose
                updateLiveDataRegistration(7, composeVisible)
                showCompose = DataBindingBase.safeUnbox(composeVisible?.value)
            }
            if ((dirtyFlags and 0x1500L) != 0L) {
                val titleIconVisible = model?.showTitleIcon
                updateLiveDataRegistration(8, titleIconVisible)
                showTitleIcon = DataBindingBase.safeUnbox(titleIconVisible?.value)
                dirtyFlags = dirtyFlags or if (showTitleIcon) 16384L else 8192L
                // getDimension returns pixels as a float; the write below truncates it to Int for
                // marginStart.
                titleMargin = if (showTitleIcon) {
                    titleText.resources.getDimension(2131165276)
                } else {
                    titleText.resources.getDimension(2131165275)
                }
            }
            if ((dirtyFlags and 0x1600L) != 0L) {
                val bannerVisible = model?.showBanner
                updateLiveDataRegistration(9, bannerVisible)
                showBanner = DataBindingBase.safeUnbox(bannerVisible?.value)
            }
        }
        // A journey row is shown unless it is the journey already active
        var showOrthoCare = if ((dirtyFlags and 0x10000L) != 0L) {
            // 85262336 is 0x5150000, which sets bits 16, 18, 20, 24 and 26, the five bits these
            // checks test. activeJourney is registered under id 2, so rows are recomputed
            // when bit 2, 6, 10 or 12 is dirty. A null model counts as no active
            // journey and leaves every row shown.
            !(if (model != null) model.activeJourney.value is OrthoCare else false)
        } else {
            false
        }
        var showGumHealth = if ((dirtyFlags and 0x4000000L) != 0L) {
            !(if (model != null) model.activeJourney.value is GumHealth else false)
        } else {
            false
        }
        // Example: with showJourneys true and activeJourney holding a Whitening, showWhitening is
        // false and the other four are true, so only row three hides.
        var showWhitening = if ((dirtyFlags and 0x1000000L) != 0L) {
            !(if (model != null) model.activeJourney.value is Whitening else false)
        } else {
            false
        }
        var showPlaqueFighter = if ((dirtyFlags and 0x40000L) != 0L) {
            !(if (model != null) model.activeJourney.value is PlaqueFighter else false)
        } else {
            false
        }
        var showFreshBreath = if ((dirtyFlags and 0x100000L) != 0L) {
            !(if (model != null) model.activeJourney.value is FreshBreath else false)
        } else {
            false
        }
        // With journeys hidden, every row is hidden too. When bits 2, 6, 10 and 12 are all clean,
        // the row flags are cleared but never applied, because the row update below uses the same
        // mask.
        val journeyFlags = dirtyFlags and 0x1444L
        if (journeyFlags != 0L) {
            if (!showJourneys) {
                showOrthoCare = false
                showPlaqueFighter = false
                showFreshBreath = false
                showWhitening = false
                showGumHealth = false
            }
        } else {
            showFreshBreath = false
            showOrthoCare = false
            showGumHealth = false
            showWhitening = false
            showPlaqueFighter = false
        }
        if ((dirtyFlags and 0x1480L) != 0L) {
            SpanFactory.setVisible(composeFooter, showCompose)
            SpanFactory.setVisible(composeContent, showCompose)
            SpanFactory.setVisible(contentLayout, showCompose)
        }
        // Bit 5 comes from setHeaderState. The header view model is handed to goalCard, registered
        // at the card's id 0, marked at its bit 0 and a rebind requested, so the card's own pass
        // sees it when goalCard.executePendingBindings runs at the end.
        if ((dirtyFlags and 0x1020L) != 0L) {
            val card = goalCard
            card.updateRegistration(headerState, 0)
            card.journeyViewModel = headerState
            synchronized(card) {
                card.mDirtyFlags = card.mDirtyFlags or 1L
            }
            card.notifyPropertyChanged(157)
            card.requestRebind()
        }
        if ((dirtyFlags and 0x1402L) != 0L) {
            SpanFactory.setVisible(goalCard.rootView, hasGoal)
            SpanFactory.setVisible(goalLayout, hasGoal)
            SpanFactory.setVisible(subtitle, hasGoal)
            SpanFactory.setVisible(goalContainer, hasGoal)
        }
        // emptyState is given the same view model only when the model is replaced or everything is
        // invalidated (bits 10 and 12); the live-data bits here do not reach it.
        if ((dirtyFlags and 0x1400L) != 0L) {
            emptyState.setViewModel(model)
        }
        // emptyLayout and headerIcon follow showJourneys directly, while each row gets the flag of
        // the journey whose click id equals its position.
        if (journeyFlags != 0L) {
            SpanFactory.setVisible(emptyLayout, showJourneys)
            SpanFactory.setVisible(headerIcon, showJourneys)
            journeyRowOne.setShown(showFreshBreath)
            journeyRowTwo.setShown(showPlaqueFighter)
            journeyRowThree.setShown(showWhitening)
            journeyRowFour.setShown(showGumHealth)
            journeyRowFive.setShown(showOrthoCare)
        }
        if ((dirtyFlags and 0x1600L) != 0L) {
            SpanFactory.setVisible(dividerTop, showBanner)
            SpanFactory.setVisible(composeCard, showBanner)
        }
        if ((dirtyFlags and 0x1410L) != 0L) {
            SpanFactory.setVisible(routinesLayout, showRoutines)
            SpanFactory.setVisible(titleText, showRoutines)
            SpanFactory.setVisible(titleLayout, showRoutines)
        }
        // layoutParams is assigned back so the view lays out again with the new marginStart;
        // showTitleIcon decides which dimension was read.
        if ((dirtyFlags and 0x1500L) != 0L) {
            val title: View = titleText
            val params = title.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = titleMargin.toInt()
            title.layoutParams = params
            SpanFactory.setVisible(titleIcon, showTitleIcon)
        }
        if ((dirtyFlags and 0x1401L) != 0L) {
            TextBindingAdapter.setText(titleText, titleString)
        }
        // max is set before progress because ProgressBar clamps progress to the current max, so
        // the other order could cut progress short when max grows.
        if ((dirtyFlags and 0x1c00L) != 0L) {
            progressBar.max = goalMax
            progressBar.progress = goalProgressValue
            ProgressBarAdapters.setIndicatorColor(progressBar, indicatorColor)
            ValueAdapter.setImageResourceIfSet(goalIcon, goalIconRes)
            TextBindingAdapter.setText(goalDescription, goalDescriptionText)
            TextBindingAdapter.setText(goalTitle, goalTitleText)
            ValueAdapter.setImageResourceIfSet(goalBadge, goalBadgeRes)
        }
        // Only bit 12 opens this block, so the rows' titles, icons, descriptions and listeners are
        // set on the first pass and after each invalidateAll, never on data changes; strings are
        // resolved against the root view's resources at that moment.
        if ((dirtyFlags and 0x1000L) != 0L) {
            journeyRowOne.setTitle(
                LocalizedStrings.getString(2132018237, rootView.resources)
            )
            journeyRowOne.setIcon(2131235256)
            journeyRowOne.setClickListener(rowClickListenerOne)
            journeyRowOne.setDescription(
                LocalizedStrings.getString(2132018235, rootView.resources)
            )
            journeyRowTwo.setTitle(
                LocalizedStrings.getString(
                    2132018299,
                    rootView.resources
                )
            )
            journeyRowTwo.setIcon(2131235263)
            journeyRowTwo.setClickListener(rowClickListenerTwo)
            journeyRowTwo.setDescription(
                LocalizedStrings.getString(2132018256, rootView.resources)
            )
            journeyRowThree.setTitle(
                LocalizedStrings.getString(
                    2132018311,
                    rootView.resources
                )
            )
            journeyRowThree.setIcon(2131235265)
            journeyRowThree.setClickListener(rowClickListenerThree)
            journeyRowThree.setDescription(
                LocalizedStrings.getString(2132018309, rootView.resources)
            )
            journeyRowFour.setTitle(
                LocalizedStrings.getString(
                    2132018242,
                    rootView.resources
                )
            )
            journeyRowFour.setIcon(2131235258)
            journeyRowFour.setClickListener(rowClickListenerFour)
            journeyRowFour.setDescription(
                LocalizedStrings.getString(2132018238, rootView.resources)
            )
            journeyRowFive.setTitle(
                LocalizedStrings.getString(
                    2132018253,
                    rootView.resources
                )
            )
            journeyRowFive.setIcon(2131235260)
            journeyRowFive.setClickListener(rowClickListenerFive)
            journeyRowFive.setDescription(
                LocalizedStrings.getString(2132018252, rootView.resources)
            )
        }
        // Flushes each child after all values above were pushed into it.
        emptyState.executePendingBindings()
        goalCard.executePendingBindings()
        journeyRowOne.executePendingBindings()
        journeyRowTwo.executePendingBindings()
        journeyRowThree.executePendingBindings()
        journeyRowFour.executePendingBindings()
        journeyRowFive.executePendingBindings()
    }

    /**
     * True when this binding has unprocessed bits or any child has pending work; children are
     * checked after the lock is released, and the chain stops at the first true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return emptyState.hasPendingBindings() || goalCard.hasPendingBindings() || journeyRowOne.hasPendingBindings() || journeyRowTwo.hasPendingBindings() || journeyRowThree.hasPendingBindings() || journeyRowFour.hasPendingBindings() || journeyRowFive.hasPendingBindings()
    }

    /**
     * Assigns bit 12 instead of or-ing it in, dropping other pending bits; nothing is lost,
     * because every mask in executeBindings includes bit 12 and the next pass therefore recomputes
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1000L }
        emptyState.invalidateAll()
        goalCard.invalidateAll()
        journeyRowOne.invalidateAll()
        journeyRowTwo.invalidateAll()
        journeyRowThree.invalidateAll()
        journeyRowFour.invalidateAll()
        journeyRowFive.invalidateAll()
        requestRebind()
    }

    /**
     * Local field id n sets bit 1 shl n, matching the ids given to updateRegistration and
     * updateLiveDataRegistration. For example, showJourneys at id 6 sets 64, which mask 0x1444
     * tests. Only fieldId 0 counts, except on the view model.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, source: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
                    return true
                }
                return false
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 256L }
                    return true
                }
                return false
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 512L }
                    return true
                }
                return false
            }
            10 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1024L }
                    return true
                } else if (fieldId == 152) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2048L }
                    return true
                } else {
                    return false
                }
            }
            else -> return false
        }
    }

    /**
     * Passes the same owner on to all seven child bindings after setting it here.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleProvider?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyState.setLifecycleOwner(lifecycleOwner)
        goalCard.setLifecycleOwner(lifecycleOwner)
        journeyRowOne.setLifecycleOwner(lifecycleOwner)
        journeyRowTwo.setLifecycleOwner(lifecycleOwner)
        journeyRowThree.setLifecycleOwner(lifecycleOwner)
        journeyRowFour.setLifecycleOwner(lifecycleOwner)
        journeyRowFive.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Every variable id is routed to setViewModel and true is returned; obj must be a
     * HomeRoutinesViewModel or null, otherwise the cast throws ClassCastException.
     */
    override fun onViewModelChange(i: Int, obj: Any?): Boolean {
        setViewModel(obj as HomeRoutinesViewModel?)
        return true
    }

    /**
     * Registered under id 5, so changes to the header state set bit 32, which only the goalCard
     * forwarding block (mask 0x1020) tests.
     */
    override fun setHeaderState(journeyViewModel: JourneyViewModel?) {
        updateRegistration(journeyViewModel, 5)
        this.journeyViewModel = journeyViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
        notifyPropertyChanged(157)
        requestRebind()
    }

    /**
     * Registered under id 10, so replacing the model sets bit 1024, which every view-model mask
     * includes; each live-data block then registers against the new model on the next pass.
     */
    override fun setViewModel(model: HomeRoutinesViewModel?) {
        updateRegistration(model, 10)
        this.viewModel = model
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1024L }
        notifyPropertyChanged(343)
        requestRebind()
    }

    companion object {
        val INCLUDES: LayoutIncludes = LayoutIncludes(37)
        val sViewsWithIds: SparseIntArray

        init {
            // Each call gives the slot of the including view, the slots for its included bindings
            // and their layouts: slot 10 holds the empty state in 21, slot 12 the goal card in 22,
            // and slot 20 five journey rows in 23 to 27.
            INCLUDES.add(
                10,
                intArrayOf(21),
                intArrayOf(R.layout.active_routine_empty_state),
                arrayOf("active_routine_empty_state")
            )
            INCLUDES.add(
                12,
                intArrayOf(22),
                intArrayOf(R.layout.active_goal_routines_card),
                arrayOf("active_goal_routines_card")
            )
            INCLUDES.add(
                20,
                intArrayOf(23, 24, 25, 26, 27),
                intArrayOf(R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row),
                arrayOf(
                    "challenges_journey_row",
                    "challenges_journey_row",
                    "challenges_journey_row",
                    "challenges_journey_row",
                    "challenges_journey_row"
                )
            )
            // Views found by id go to slots 28 to 36; init reads 28, 35 and 36 of these, as
            // nullable.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362387, 28)
            sViewsWithIds.put(2131362819, 29)
            sViewsWithIds.put(2131362198, 30)
            sViewsWithIds.put(2131362824, 31)
            sViewsWithIds.put(2131362823, 32)
            sViewsWithIds.put(2131362775, 33)
            sViewsWithIds.put(2131362774, 34)
            sViewsWithIds.put(2131362759, 35)
            sViewsWithIds.put(2131362926, 36)
        }
    }
}
