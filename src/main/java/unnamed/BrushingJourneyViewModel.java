/*
 * Drives the brushing summary screen. It builds the initial UI state from the brush repository,
 * picks which zone layout applies, and sends one-off events on eventChannel based on the type of
 * the current journey in journeyStore and the hour of day. When cleared, it retries i on
 * stateFlow's holder with 0 until i reports true.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;

import java.time.ZonedDateTime;

/**
 * ViewModel for the brushing journey flow.
 */
public final class BrushingJourneyViewModel extends io0 {
    public BrushSyncRepository brushRepository;
    public BrushAnalytics journeyRepository;
    public SessionCardBuilder pagesProvider;
    public LocalizedDateFormatter sessionFlow;
    public ChangeDispatcher scope;
    public Binding journeyStore;
    public StateSyncer stateFlow;
    public TrophyRepository timeProvider;
    public b87 eventChannel;
    public nbb primaryCounter;
    public nbb secondaryCounter;
    public int retryCount;
    public boolean isLoading;
    public BrushSession userSettings;
    public Integer selectedIndex;
    public CalendarViewModel resourceProvider;
    public ChangeDispatcher2 dispatcher;

    public final BrushingSummaryUiState createInitialState() {
        PlatformState platformState = resolvePageType();
        // Advice comes from the repository's current brush, a session whose four values are null,
        // and 0 as the last argument.
        AdviceResult adviceResult = this.pagesProvider.buildAdvice((Brush) this.brushRepository.brushState.getBrush(), new BrushSession(null, null, null, null, 12), 0);
        PageList pages = (PageList) platformState.getAvailablePages().width;
        AnswerState unanswered = AnswerState.UNANSWERED;
        // Every answer starts UNANSWERED and the flag starts false; the pages are those available
        // for the chosen layout.
        return new BrushingSummaryUiState(adviceResult, null, null, null, null, null, false, platformState, pages, unanswered, unanswered, unanswered, unanswered);
    }

    public final PlatformState resolvePageType() {
        // Sixteen-zone support is checked first, so a brush reporting both gets PD_SIXTEEN_ZONE.
        // PD_SIX_ZONE comes only from shouldShowSetup() being true without sixteen-zone support;
        // otherwise the result is NON_PD.
        return this.brushRepository.hasSixteenPositionResolution() ? PlatformState.PD_SIXTEEN_ZONE : this.brushRepository.shouldShowSetup() ? PlatformState.PD_SIX_ZONE : PlatformState.NON_PD;
    }

    public final void emitWhiteningEvent() {
        Object value = (Journey) this.journeyStore.currentJourney.getValue();
        // A null journey or any other type fails both instanceof checks and emits FIRST.
        if (value instanceof Whitening || value instanceof OrthoCare) {
            eventChannel.emit(DefaultBrushes.QUATERNARY);
        } else {
            eventChannel.emit(SharedMarker.FIRST);
        }
    }

    public final void emitTimeEvent() {
        Object value = (Journey) this.journeyStore.currentJourney.getValue();
        if (value instanceof FreshBreath || value instanceof PlaqueFighter || value instanceof Whitening || value instanceof OrthoCare || value instanceof GumHealth) {
            int dayTime = ZonedDateTime.now().getHour();
            // Hours 3 through 16 in the system default time zone emit TERTIARY; for example, 16:59
            // gives TERTIARY, while 17:00 and 02:30 give SECOND.
            if (3 <= dayTime && dayTime < 17) {
                eventChannel.emit(DefaultBrushes.TERTIARY);
            } else {
                eventChannel.emit(SharedMarker.SECOND);
            }
        } else {
            // Journeys outside the five types, and a null journey, emit FIRST.
            eventChannel.emit(SharedMarker.FIRST);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        nbb outputStateFlow = this.stateFlow.stateHolder;
        // Reads the holder's current value, casts it to Number, and repeats until i returns true
        // for that value with 0; a non-Number value throws ClassCastException at the cast.
        while (true) {
            Object value = outputStateFlow.getValue();
            ((Number) value).intValue();
            if (outputStateFlow.i(value, 0)) {
                break;
            }
        }
    }
}
