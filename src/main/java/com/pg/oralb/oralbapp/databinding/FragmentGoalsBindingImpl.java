/*
 * Binds the goals screen layout to a GoalsViewModel and a JourneySetupViewModel. It shows or hides
 * the hero, routine, challenge and journey sections from the model's LiveData values, and fills
 * the hero progress from the model's journey display. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock
 * and rereads only the sources whose bits are set. It then pushes values into views and into the
 * eight included card and row bindings, and runs those bindings last. The five fixed journey rows
 * send taps through numbered click callbacks into onViewClick, which calls the matching navigation
 * method on the current GoalsViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.JourneyDisplay;
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor
 * reports its numeric id back to onViewClick.
 */
public class FragmentGoalsBindingImpl extends FragmentGoalsBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three binding slots: indices 20 to 27 hold included layouts placed inside the
        // containers at indices 11, 3, 16 and 19, and container 19 takes five copies of the
        // journey row.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(11, new String[] {"active_routine_empty_state"},
            new int[] {20}, new int[] {R.layout.active_routine_empty_state});
        sIncludes.setIncludes(3, new String[] {"active_goal_routines_card"},
            new int[] {21}, new int[] {R.layout.active_goal_routines_card});
        sIncludes.setIncludes(16, new String[] {"challenges_challenge_row"},
            new int[] {22}, new int[] {R.layout.challenges_challenge_row});
        sIncludes.setIncludes(19, new String[] {"challenges_journey_row", "challenges_journey_row", "challenges_journey_row", "challenges_journey_row", "challenges_journey_row"},
            new int[] {23, 24, 25, 26, 27},
            new int[] {R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row, R.layout.challenges_journey_row});
        // Views located only by id land in slots 28 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.challengesScrollView, 28);
        sViewsWithIds.put(R.id.home_display_journey_hero, 29);
        sViewsWithIds.put(R.id.guidelineCenterHorizontal, 30);
        sViewsWithIds.put(R.id.goals_divider, 31);
        sViewsWithIds.put(R.id.journeys_title, 32);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView22 is set up in executeBindings as the power habits row, and mboundView23 to
     * mboundView27 as the five journey rows.
     */
    private final com.pg.oralb.oralbapp.databinding.ChallengesChallengeRowBinding mboundView22;
    private final android.widget.Space mboundView18;
    private final com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding mboundView23;
    private final com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding mboundView24;
    private final com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding mboundView25;
    private final com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding mboundView26;
    private final com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding mboundView27;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each field's number is one higher than the id it carries, so mCallback2 reports id 1 and
     * mCallback6 reports id 5.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 33-slot array using sIncludes and sViewsWithIds
     * before the private constructor casts each slot.
     */
    public FragmentGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves ten local observable slots, matching the ten cases in onFieldChange; the
        // bindings slots are passed positionally, so their order must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 10
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.pg.oralb.oralbapp.databinding.ActiveGoalRoutinesCardBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pg.oralb.oralbapp.databinding.ActiveRoutineEmptyStateBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.pg.oralb.oralbapp.ui.components.ExtendedScrollView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // mapBindings finds bound views through their layout tags, and each tag is reset to null
        // once the view is captured.
        this.composeTopView.setTag(null);
        // Registering an included binding as contained attaches it to this binding, so it is
        // rebound together with the parent.
        setContainedBinding(this.activeGoalRoutinesCard);
        this.goalsContainer.setTag(null);
        setContainedBinding(this.activeRoutineEmptyState);
        this.contentContainer.setTag(null);
        this.titleText.setTag(null);
        this.composeBottomView.setTag(null);
        this.dividerView.setTag(null);
        this.goalsList.setTag(null);
        this.emptyText.setTag(null);
        this.progressBar.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.buttonsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView22 = (com.pg.oralb.oralbapp.databinding.ChallengesChallengeRowBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView18 = (android.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.bottomContainer.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 4);
        // Invalidating last makes the first pass run every block, including the constant row setup
        // under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit, and every mask in executeBindings includes it, so
                // this one value refreshes all outputs.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so their own views refresh fully when this
        // binding runs them at the end of executeBindings.
        activeRoutineEmptyState.invalidateAll();
        activeGoalRoutinesCard.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if any of its own bits is set or any of the eight
            // included bindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeRoutineEmptyState.hasPendingBindings()) {
            return true;
        }
        if (activeGoalRoutinesCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the same variable ids the two setters pass to notifyPropertyChanged. An unknown
        // id returns false and leaves all state untouched.
        if (192 == variableId) {
            setJourneySetupViewModel((com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel) variable);
        }
        else if (413 == variableId) {
            setGoalsViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJourneySetupViewModel(com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel JourneySetupViewModel) {
        // Local slot 0 now observes this model, so its notifications reach
        // onChangeJourneySetupViewModel. Passing another model replaces the earlier registration
        // for that slot.
        updateRegistration(0, JourneySetupViewModel);
        this.mJourneySetupViewModel = JourneySetupViewModel;
        synchronized(this) {
            // Bit 0x1 only gates handing the model to activeGoalRoutinesCard.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setGoalsViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel GoalsViewModel) {
        // Local slot 8 routes this model's notifications to onChangeGoalsViewModel.
        updateRegistration(8, GoalsViewModel);
        this.mGoalsViewModel = GoalsViewModel;
        synchronized(this) {
            // Every GoalsViewModel mask (0x900, 0xd00, 0x902 and the rest) contains 0x100, so a
            // new model rereads all its values and re-registers each of its LiveData sources.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so their LiveData expressions observe
        // under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        activeRoutineEmptyState.setLifecycleOwner(lifecycleOwner);
        activeGoalRoutinesCard.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result tells the base class the change matters, and it then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJourneySetupViewModel((com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel) object, fieldId);
            case 1 :
                return onChangeJourneyLatestData((com.pg.oralb.oralbapp.util.LiveDataCombineLatest2) object, fieldId);
            case 2 :
                return onChangeStatusLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeroLatestData((com.pg.oralb.oralbapp.util.LiveDataCombineLatest2) object, fieldId);
            case 4 :
                return onChangeEmptyState((com.pg.oralb.oralbapp.databinding.ActiveRoutineEmptyStateBinding) object, fieldId);
            case 5 :
                return onChangeRoutineLatestData((com.pg.oralb.oralbapp.util.LiveDataCombineLatest2) object, fieldId);
            case 6 :
                return onChangeRoutinesCard((com.pg.oralb.oralbapp.databinding.ActiveGoalRoutinesCardBinding) object, fieldId);
            case 7 :
                return onChangeFeaturedChallengeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeGoalsViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) object, fieldId);
            case 9 :
                return onChangeChallengeLatestData((com.pg.oralb.oralbapp.util.LiveDataCombineLatest2) object, fieldId);
        }
        // Slots with no matching case report no change.
        return false;
    }
    private boolean onChangeJourneySetupViewModel(com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel JourneySetupViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, and any other property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroLatestData(com.pg.oralb.oralbapp.util.LiveDataCombineLatest2 HeroLatestData, int fieldId) {
        // Slot 3 holds getChallengeEnabledWithActiveChallenge, so bit 0x8 reruns the visibility of
        // the compose views and the spacer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJourneyLatestData(com.pg.oralb.oralbapp.util.LiveDataCombineLatest2 JourneyLatestData, int fieldId) {
        // Slot 1 holds getHasActiveJourneyOrChallenge, and bit 0x2 refreshes the flag handed to
        // all six rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> StatusLiveData, int fieldId) {
        // Slot 2 holds getHasActiveJourney, and bit 0x4 reruns the active-journey visibility
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.pg.oralb.oralbapp.databinding.ActiveRoutineEmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutineLatestData(com.pg.oralb.oralbapp.util.LiveDataCombineLatest2 RoutineLatestData, int fieldId) {
        // Slot 5 holds getChallengeContainerVisibility, and bit 0x20 reselects the challenge title
        // and the featured section's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutinesCard(com.pg.oralb.oralbapp.databinding.ActiveGoalRoutinesCardBinding RoutinesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturedChallengeData(androidx.lifecycle.LiveData<java.lang.Boolean> FeaturedChallengeData, int fieldId) {
        // Slot 7 holds getChallengeRowVisibility, and bit 0x80 only toggles the power habits row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalsViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel GoalsViewModel, int fieldId) {
        // A whole-model notification sets 0x100, which rereads everything derived from the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeLatestData(com.pg.oralb.oralbapp.util.LiveDataCombineLatest2 ChallengeLatestData, int fieldId) {
        // Slot 9 holds getJourneyIsNullAndChallengeIsActivated, and bit 0x200 toggles
        // bottomContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals. Each computed value keeps its default (0, false
        // or null) unless its block runs.
        JourneySetupViewModel journeySetupViewModel = mJourneySetupViewModel;
        GoalsViewModel goalsViewModel = mGoalsViewModel;
        int displayJourneyImage = 0;
        int displayJourneyIcon = 0;
        boolean hasActiveJourney = false;
        boolean noActiveJourney = false;
        int spaceVisibility = 0;
        boolean showFeaturedChallenge = false;
        java.lang.String challengeTitle = null;
        Drawable heroDrawable = null;
        java.lang.String displayJourneyHeroTimeRemaining = null;
        boolean showBottomContainer = false;
        android.view.View.OnClickListener challengeClickListener = null;
        boolean challengesEnabled = false;
        int displayJourneyProgressBarDrawable = 0;
        java.lang.String displayJourneyHeroTitle = null;
        boolean showPowerHabitsChallenge = false;
        int displayJourneyMax = 0;
        boolean showComposeContent = false;
        int displayJourneyProgress = 0;
        java.lang.Boolean hasActiveJourneyOrChallengeValue = null;

        // 0xfae covers every bit that needs a GoalsViewModel read. A pass carrying only 0x1 skips
        // this whole section and only updates the routines card's model.
        if ((dirtyFlags & 0xfaeL) != 0) {

            // Example: right after setGoalsViewModel, dirtyFlags holds 0x100, and since every
            // following mask includes 0x100, each block runs.
            if ((dirtyFlags & 0x900L) != 0) {
                boolean challengesEnabledForHero = false;
                // With no model, the listener stays null, challenges count as disabled and the
                // hero falls back to the dental care journey drawable.
                if (goalsViewModel != null) {
                    // read goalsViewModel.getChallengeClickListener()
                    challengeClickListener = goalsViewModel.getChallengeClickListener();
                    // read goalsViewModel.isChallengeEnabled()
                    challengesEnabled = goalsViewModel.isChallengeEnabled();
                    challengesEnabledForHero = goalsViewModel.isChallengeEnabled();
                }
                if ((dirtyFlags & 0x900L) != 0) {
                    if (challengesEnabledForHero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The drawable is resolved with leftIcon's context, and leftIcon is also the view
                // it is later set on.
                heroDrawable = AppCompatResources.getDrawable(leftIcon.getContext(),
                        challengesEnabledForHero ? R.drawable.thirty_dc_carousel_graphic : R.drawable.ic_dental_care_journey);
            }
            // Mask 0xd00 adds 0x400, the property notification from onChangeGoalsViewModel, to the
            // model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                JourneyDisplay displayJourney = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getJourneyDisplay()
                    displayJourney = goalsViewModel.getJourneyDisplay();
                }
                // A null display journey leaves max, progress, bar drawable and both image resources at
                // 0, and the texts at null.
                if (displayJourney != null) {
                    displayJourneyHeroTimeRemaining = displayJourney.getHeroTimeRemaining();
                    displayJourneyProgressBarDrawable = displayJourney.getProgressBarDrawable();
                    displayJourneyIcon = displayJourney.getHeroIconImageViewSrc();
                    displayJourneyMax = displayJourney.getProgressBarMax();
                    displayJourneyHeroTitle = displayJourney.getHeroTitle();
                    displayJourneyImage = displayJourney.getHeroImageViewSrc();
                    displayJourneyProgress = displayJourney.getProgressBarProgress();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                LiveData hasActiveJourneyOrChallenge = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getHasActiveJourneyOrChallenge()
                    hasActiveJourneyOrChallenge = goalsViewModel.getHasActiveJourneyOrChallenge();
                }
                // Re-registering slot 1 moves observation to whatever LiveData the model now
                // returns, or drops it when that is null. Later changes come back through
                // onChangeJourneyLatestData.
                updateLiveDataRegistration(1, hasActiveJourneyOrChallenge);
                if (hasActiveJourneyOrChallenge != null) {
                    // The value stays boxed, so a null LiveData or an unset value passes null on
                    // to the rows.
                    hasActiveJourneyOrChallengeValue = (java.lang.Boolean) hasActiveJourneyOrChallenge.getValue();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                LiveData hasActiveJourneyData = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getHasActiveJourney()
                    hasActiveJourneyData = goalsViewModel.getHasActiveJourney();
                }
                updateLiveDataRegistration(2, hasActiveJourneyData);
                // safeUnbox turns a null value or a missing LiveData into false. A missing value
                // therefore hides the active-journey views and shows leftIcon.
                hasActiveJourney = ViewDataBinding.safeUnbox(hasActiveJourneyData != null ? (java.lang.Boolean) hasActiveJourneyData.getValue() : null);
                noActiveJourney = ViewDataBinding.safeUnbox(!hasActiveJourney);
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData showComposeContentData = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getChallengeEnabledWithActiveChallenge()
                    showComposeContentData = goalsViewModel.getChallengeEnabledWithActiveChallenge();
                }
                updateLiveDataRegistration(3, showComposeContentData);
                showComposeContent = ViewDataBinding.safeUnbox(showComposeContentData != null ? (java.lang.Boolean) showComposeContentData.getValue() : null);
                if ((dirtyFlags & 0x908L) != 0) {
                    if (showComposeContent) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: when showComposeContent is true the spacer gets View.GONE and drops out
                // of layout; when false it gets View.INVISIBLE and keeps its space.
                spaceVisibility = showComposeContent ? View.GONE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x920L) != 0) {
                LiveData showFeaturedChallengeData = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getChallengeContainerVisibility()
                    showFeaturedChallengeData = goalsViewModel.getChallengeContainerVisibility();
                }
                updateLiveDataRegistration(5, showFeaturedChallengeData);
                showFeaturedChallenge = ViewDataBinding.safeUnbox(showFeaturedChallengeData != null ? (java.lang.Boolean) showFeaturedChallengeData.getValue() : null);
                if ((dirtyFlags & 0x920L) != 0) {
                    if (showFeaturedChallenge) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Picks the featured title id when showFeaturedChallenge is true and the power
                // habits id otherwise, then hands it to $InternalALPlugin.e with emptyText's
                // resources.
                challengeTitle = $InternalALPlugin.e(emptyText.getResources(),
                        showFeaturedChallenge ? R.string.goals_featured_challenge : R.string.goals_power_habits_active_challenge);
            }
            if ((dirtyFlags & 0x980L) != 0) {
                LiveData showPowerHabitsChallengeData = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getChallengeRowVisibility()
                    showPowerHabitsChallengeData = goalsViewModel.getChallengeRowVisibility();
                }
                updateLiveDataRegistration(7, showPowerHabitsChallengeData);
                showPowerHabitsChallenge = ViewDataBinding.safeUnbox(showPowerHabitsChallengeData != null ? (java.lang.Boolean) showPowerHabitsChallengeData.getValue() : null);
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                LiveData showBottomContainerData = null;
                if (goalsViewModel != null) {
                    // read goalsViewModel.getJourneyIsNullAndChallengeIsActivated()
                    showBottomContainerData = goalsViewModel.getJourneyIsNullAndChallengeIsActivated();
                }
                updateLiveDataRegistration(9, showBottomContainerData);
                showBottomContainer = ViewDataBinding.safeUnbox(showBottomContainerData != null ? (java.lang.Boolean) showBottomContainerData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x908L) != 0) {
            // Both compose views share one flag, and the spacer is never VISIBLE: it collapses
            // while they show and only reserves space otherwise.
            ViewAdapters.setVisible(composeTopView, showComposeContent);
            ViewAdapters.setVisible(composeBottomView, showComposeContent);
            mboundView18.setVisibility(spaceVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // This is the only use of the JourneySetupViewModel. The card receives it on a full
            // rebind or after setJourneySetupViewModel.
            activeGoalRoutinesCard.setViewModel(journeySetupViewModel);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // One flag drives both sides: the routines card, goalsContainer, titleText and
            // mboundView5 show when there is an active journey, and leftIcon shows when there is
            // none.
            ViewAdapters.setVisible(activeGoalRoutinesCard.getRoot(), hasActiveJourney);
            ViewAdapters.setVisible(goalsContainer, hasActiveJourney);
            ViewAdapters.setVisible(titleText, hasActiveJourney);
            ViewAdapters.setVisible(leftIcon, noActiveJourney);
            ViewAdapters.setVisible(mboundView5, hasActiveJourney);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The empty-state include receives the whole GoalsViewModel, while the divider, goals
            // list and emptyText follow isChallengeEnabled.
            activeRoutineEmptyState.setViewModel(goalsViewModel);
            ViewAdapters.setVisible(dividerView, challengesEnabled);
            ViewAdapters.setVisible(goalsList, challengesEnabled);
            ViewAdapters.setVisible(emptyText, challengesEnabled);
            ImageViewBindingAdapter.setImageDrawable(leftIcon, heroDrawable);
            // The power habits row takes its click listener from the model, whereas the journey
            // rows use the fixed callbacks set below.
            mboundView22.setClickListener(challengeClickListener);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            ViewAdapters.setVisible(activeRoutineEmptyState.getRoot(), showFeaturedChallenge);
            TextViewBindingAdapter.setText(emptyText, challengeTitle);
            ViewAdapters.setVisible(mboundView1, showFeaturedChallenge);
        }
        // Max is set before progress, because ProgressBar clamps progress to the current maximum.
        // A progress of 8 against an old max of 5 would otherwise show as 5.
        if ((dirtyFlags & 0xd00L) != 0) {
            progressBar.setMax(displayJourneyMax);
            progressBar.setProgress(displayJourneyProgress);
            ProgressBarAdapters.setProgressDrawableResourceKeepProgress(progressBar, displayJourneyProgressBarDrawable);
            ImageViewAdapters.setImageResourceIfSet(rightIcon, displayJourneyImage);
            TextViewBindingAdapter.setText(subtitleText, displayJourneyHeroTitle);
            TextViewBindingAdapter.setText(footerText, displayJourneyHeroTimeRemaining);
            ImageViewAdapters.setImageResourceIfSet(mboundView8, displayJourneyIcon);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            ViewAdapters.setVisible(mboundView22.getRoot(), showPowerHabitsChallenge);
        }
        // These texts, icons and listeners depend on no variable, so they are applied only when
        // the full-rebind bit 0x800 is set.
        if ((dirtyFlags & 0x800L) != 0) {
            mboundView22.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goals_power_habits_description));
            mboundView22.setIconResource(R.drawable.ic_challenge_power_habits);
            mboundView22.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goals_power_habits_title));
            mboundView23.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_fresh_breath_description));
            mboundView23.setIconResource(R.drawable.ic_journey_fresh_breath);
            // Each journey row gets its own callback, so rows mboundView23 to mboundView27 map to
            // ids 1 to 5 in onViewClick.
            mboundView23.setClickListener(mCallback2);
            mboundView23.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_fresh_breath));
            mboundView24.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_setup_subtitle_plaque_fighter));
            mboundView24.setIconResource(R.drawable.ic_journey_plaque_fighter);
            mboundView24.setClickListener(mCallback3);
            mboundView24.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_plaque_fighter));
            mboundView25.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_whitening_description));
            mboundView25.setIconResource(R.drawable.ic_journey_whitening);
            mboundView25.setClickListener(mCallback4);
            mboundView25.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_whitening));
            mboundView26.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_gum_health_subtitle));
            mboundView26.setIconResource(R.drawable.ic_journey_gum_health);
            mboundView26.setClickListener(mCallback5);
            mboundView26.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_gum_health));
            mboundView27.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_ortho_care_description));
            mboundView27.setIconResource(R.drawable.ic_journey_ortho);
            mboundView27.setClickListener(mCallback6);
            mboundView27.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.goal_ortho_care));
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // All six rows receive the same Boolean, which may be null.
            mboundView22.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
            mboundView23.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
            mboundView24.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
            mboundView25.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
            mboundView26.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
            mboundView27.setHasActiveJourneyOrChallenge(hasActiveJourneyOrChallengeValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            ViewAdapters.setVisible(bottomContainer, showBottomContainer);
        }
        // The included bindings run only after this binding has pushed their new inputs, so each
        // one sees this pass's values straight away.
        executeBindingsOn(activeRoutineEmptyState);
        executeBindingsOn(activeGoalRoutinesCard);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }

    // callback ids: 1 fresh breath, 2 plaque fighter, 3 whitening, 4 gum health, 5 ortho care
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a tap before setGoalsViewModel, or while the model
        // is null, does nothing. An id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                GoalsViewModel goalsViewModel = mGoalsViewModel;
                if (goalsViewModel != null) {
                    goalsViewModel.navigateToFreshBreath();
                }
                break;
            }
            case 2: {
                GoalsViewModel goalsViewModel = mGoalsViewModel;
                if (goalsViewModel != null) {
                    goalsViewModel.navigateToPlaqueFighter();
                }
                break;
            }
            case 3: {
                GoalsViewModel goalsViewModel = mGoalsViewModel;
                if (goalsViewModel != null) {
                    goalsViewModel.navigateToWhiteningJourney();
                }
                break;
            }
            case 4: {
                GoalsViewModel goalsViewModel = mGoalsViewModel;
                if (goalsViewModel != null) {
                    goalsViewModel.navigateToGumHealth();
                }
                break;
            }
            case 5: {
                GoalsViewModel goalsViewModel = mGoalsViewModel;
                if (goalsViewModel != null) {
                    goalsViewModel.navigateToOrthoCare();
                }
                break;
            }
        }
    }
}
