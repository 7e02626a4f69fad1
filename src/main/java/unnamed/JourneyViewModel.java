/*
 * Backs a journey screen by reading the active journey from its own journey field or from
 * journeyHolder. It answers type and self-assessment queries and reports ending, submitting or
 * skipping. Queries check the local journey, set through setJourney, before the held one.
 * endJourney instead reads journeyStore's secondary value and logs a completed or cancelled
 * analytics event by comparing progress days with the selected length. It then clears the store's
 * primary value with null. Submit and skip emit different constants on eventChannel.
 */
package unnamed;

import android.os.Bundle;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyViewModel extends ObservableViewModel {
    /**
     * Its secondary value is read as the current journey, and endJourney updates its primary
     * value.
     */
    public Binding journeyStore;
    /**
     * Fallback journey source used when the local journey is null or of another type.
     */
    public Dispatcher2 journeyHolder;
    public BrushSyncManager journeyRepository;
    public BrushAnalytics analyticsTracker;
    public Client userSession;
    public MergedSourcePipe navigator;
    public JourneyEvents eventChannel;
    public LocalizedDateFormatter preferences;
    public ChallengeNotificationCanceller dispatcher;
    public ChangeDispatcher stateMachine;
    public MergeSourceBase stateFlow;
    public WrappedObject loadingState;
    public WrappedObject errorState;
    public WrappedObject hintState;
    public WrappedObject dismissState;
    public WrappedObject scoreState;
    public WrappedObject ratingState;
    public WrappedObject submitState;
    public WrappedObject completeState;
    public WrappedObject progressState;
    public WrappedObject nameState;
    public WrappedObject durationState;
    public WrappedObject typeState;
    public WrappedObject gumHealthState;
    public WrappedObject orthoCareState;
    public WrappedObject whiteningState;
    public WrappedObject selfAssessmentTitleState;
    public WrappedObject selfAssessmentSubtitleState;
    public WrappedObject selfAssessmentsState;
    public WrappedObject cancelState;
    public WrappedObject finishState;
    public String journeyTypeName;
    public String journeyName;
    /**
     * Local journey checked before journeyHolder; setJourney changes it and notifies listeners.
     */
    public Journey journey;
    public List selfAssessments;
    public boolean isJourneyLoaded;
    public boolean isCompleted;
    public boolean isSubmitting;
    public int selfAssessmentScore;
    /**
     * Rating stored into the new SelfAssessmentDisplay on submit.
     */
    public int selfAssessmentRating;

    public final void endJourney() {
        Binding store = this.journeyStore;
        // A null journey skips analytics and logging, but the store is still cleared below.
        Journey current = (Journey)store.secondary.getValue();
        if(current != null) {
            int progressDays = current.getProgressDays();
            int selectedLengthInDays = current.getSelectedLengthInDays();
            BrushAnalytics analytics = this.analyticsTracker;
            // Reaching or passing the selected length counts as completion. For example, 30 of 30
            // days logs journey_completed, while 12 of 30 logs journey_cancelled with the 12 days
            // so far.
            if(progressDays >= selectedLengthInDays) {
                Bundle bundle = new Bundle();
                bundle.putString("journey_name", BrushAnalytics.journeyName(current));
                bundle.putInt("length_set", current.getSelectedLengthInDays());
                BrushAnalytics.logEvent2(analytics, "journey_completed", bundle, 4);
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("journey_name", BrushAnalytics.journeyName(current));
                bundle.putInt("days_since_journey_start", current.getProgressDays());
                bundle.putInt("length_set", current.getSelectedLengthInDays());
                BrushAnalytics.logEvent2(analytics, "journey_cancelled", bundle, 4);
            }
            Log2.INSTANCE.log(StringHelpers.concat("Journey ", current.getClass().getSimpleName(), " ", (current.getProgressDays() >= current.getSelectedLengthInDays() ? "ended" : "canceled")));
        }
        // Runs whether or not a journey was present, so the primary value is reset on every call.
        store.primary.update(null);
    }

    public final void setJourney(Journey newJourney) {
        // An equal journey triggers no change notification; areEqual accepts null on either side.
        if(!Intrinsics.areEqual(this.journey, newJourney)) {
            this.journey = newJourney;
            this.notifyPropertyChanged(0xF5);
        }
    }

    public final List getSelfAssessments() {
        // The held journey is consulted only when the local one is not a self-assessment journey.
        // Any null along either path falls through to the empty list.
        if(this.journey instanceof SelfAssessmentJourney) {
            SelfAssessmentJourney selfAssessmentJourney = this.getSelfAssessmentJourney();
            if(selfAssessmentJourney != null) {
                List<SelfAssessmentDisplay> assessments = selfAssessmentJourney.getSelfAssessments();
                if(assessments != null) {
                    return assessments;
                }
            }
        }
        else if(((Journey)this.journeyHolder.getValue()) instanceof SelfAssessmentJourney) {
            // getSelfAssessmentJourney still resolves from the local journey whenever it is
            // non-null, even in this branch.
            SelfAssessmentJourney selfAssessmentJourney = this.getSelfAssessmentJourney();
            if(selfAssessmentJourney != null) {
                List<SelfAssessmentDisplay> assessments = selfAssessmentJourney.getSelfAssessments();
                if(assessments != null) {
                    return assessments;
                }
            }
        }
        return EmptyList2.INSTANCE;
    }

    public final boolean isGumHealthJourney() {
        Journey local = this.journey;
        // True if either the local or the held journey has this type. A null journey yields a null
        // type, which never matches.
        if((local == null ? null : local.getJourneyType()) != JourneyType.GUM_HEALTH) {
            Journey held = (Journey)this.journeyHolder.getValue();
            return (held == null ? null : held.getJourneyType()) == JourneyType.GUM_HEALTH;
        }
        return true;
    }

    public final boolean isOrthoCareJourney() {
        Journey local = this.journey;
        if((local == null ? null : local.getJourneyType()) != JourneyType.ORTHO_CARE) {
            Journey held = (Journey)this.journeyHolder.getValue();
            return (held == null ? null : held.getJourneyType()) == JourneyType.ORTHO_CARE;
        }
        return true;
    }

    public final boolean isWhiteningJourney() {
        Journey local = this.journey;
        if((local == null ? null : local.getJourneyType()) != JourneyType.WHITENING) {
            Journey held = (Journey)this.journeyHolder.getValue();
            return (held == null ? null : held.getJourneyType()) == JourneyType.WHITENING;
        }
        return true;
    }

    public final void submitSelfAssessment() {
        Journey current = this.journey;
        // A null journey or one that is not a self-assessment journey skips the update, but the
        // event is still emitted.
        SelfAssessmentJourney selfAssessmentJourney = current instanceof SelfAssessmentJourney ? ((SelfAssessmentJourney)current) : null;
        if(selfAssessmentJourney != null) {
            // Replaces any earlier assessments with a single entry stamped with the current time
            // and the chosen rating.
            selfAssessmentJourney.setSelfAssessments(AppUtils3.listOf(new SelfAssessmentDisplay(System.currentTimeMillis(), this.selfAssessmentRating)));
        }
        // Submit emits the third constant and skip emits the second, so the two outcomes stay
        // distinct on the channel.
        this.eventChannel.emit(CardinalSlotSingleton.third);
    }

    public final void skipSelfAssessment() {
        this.eventChannel.emit(CardinalSlotSingleton.second);
    }

    public final SelfAssessmentJourney getSelfAssessmentJourney() {
        Journey current = this.journey;
        // Falls back to the held journey only when no local journey is set; asSelfAssessment then
        // converts whichever journey was chosen.
        if(current == null) {
            current = (Journey)this.journeyHolder.getValue();
        }
        return JourneyUtil.INSTANCE.asSelfAssessment(current);
    }
}
