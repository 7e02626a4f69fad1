/*
 * Routes values from one observed source into a MissionViewModel, and kind picks how each value is
 * read: 0 is a charging state, 1 a brush session, 2 a brush, and anything else a refill reminder.
 * The viewModel field is read at the start of every call, so it must be set before the first
 * onChanged. Session handling checks the sync generation, the last session seen and the connected
 * brush's MAC address before it rebuilds the brushing card and the coverage or pressure data.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class BrushStateObserver implements ValueObserver {
    /**
     * Target of every update; it is never assigned here, so the creator has to set it.
     */
    public MissionViewModel viewModel;
    public final int kind;

    public BrushStateObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object candidate = null;
        MissionViewModel missionViewModel = this.viewModel;
        switch (i) {
            case 0:
                ChargingState chargingState = (ChargingState) obj;
                chargingState.getClass();
                missionViewModel.chargingState.setValue(chargingState);
                // Only a LOW charging state also refreshes missions; other states are just stored.
                if (chargingState == ChargingState.LOW) {
                    missionViewModel.refreshMissions();
                    return;
                }
                return;
            case 1:
                BrushSession brushSession = (BrushSession) obj;
                brushSession.getClass();
                PdSixteenZoneRecord pdSixteenZoneRecord = brushSession.zoneRecord;
                StateSyncer stateSyncer = missionViewModel.syncer;
                ObservableValue observableValue = missionViewModel.brushCardFlow;
                SessionCardBuilder sessionCardBuilder = missionViewModel.cardBuilder;
                BrushSyncManager brushSyncManager = missionViewModel.syncManager;
                stateSyncer.applyGeneration();
                GuidedSessionData guidedSessionData = brushSession.guidedData;
                Integer sessionId = guidedSessionData != null ? guidedSessionData.sessionId : null;
                int intValue = ((Number) stateSyncer.repository.currentGeneration.getValue()).intValue();
                // A generation of 0 drops the session entirely.
                if (intValue != 0) {
                    // When the session id matches the last one, only a changed updateToken on an
                    // already stored session counts, and it refreshes that session without
                    // rebuilding the card; for example, lastSessionId 5 and an incoming id 5 with
                    // a new token goes straight to updateSession.
                    if (Intrinsics.areEqual(missionViewModel.lastSessionId, sessionId)) {
                        BrushSession brushSession2 = missionViewModel.lastSession;
                        if (brushSession2 != null && !Intrinsics.areEqual(brushSession.updateToken, brushSession2.updateToken)) {
                            missionViewModel.lastSession = brushSession;
                            missionViewModel.updateSession(brushSession);
                            return;
                        }
                        return;
                    } else if ((missionViewModel.lastSession != null && missionViewModel.lastSession.equals(brushSession)) || sessionId == null || sessionId.intValue() != intValue) {
                        return;
                    } else {
                        ObservableValue observableValue2 = brushSyncManager.brushFlow;
                        Brush brush = (Brush) observableValue2.getValue();
                        if (brush != null) {
                            candidate = brush.getMacAddress();
                        }
                        String sessionMac = guidedSessionData.macAddress;
                        // A connected brush whose MAC differs from the session's rejects the
                        // session; with no brush or no MAC the session is accepted.
                        if (!(candidate == null || candidate.equals(sessionMac))) {
                            return;
                        }
                        missionViewModel.lastSessionId = sessionId;
                        missionViewModel.lastSession = brushSession;
                        // When the repository supports a session summary but the session has
                        // neither a detail record nor a zone record, the card is built from an
                        // empty placeholder session instead.
                        BrushCard buildBrushingCard = (brushSyncManager.brushRepository.supportsSessionSummary() && brushSession.detailRecord == null && pdSixteenZoneRecord == null) ? sessionCardBuilder.buildBrushingCard(new BrushSession(null, null, null, null, 12), (Brush) observableValue2.getValue()) : sessionCardBuilder.buildBrushingCard(brushSession, (Brush) observableValue2.getValue());
                        // The card and property 119 are published only when the card changed, but
                        // brushCardFlow is refreshed every time.
                        if (!Intrinsics.areEqual(missionViewModel.brushCard, buildBrushingCard)) {
                            missionViewModel.isLoaded = true;
                            missionViewModel.brushCard = buildBrushingCard;
                            observableValue.setValue(buildBrushingCard);
                            missionViewModel.notifyPropertyChanged(119);
                        }
                        missionViewModel.brushCardFlow.refresh(missionViewModel.brushCard);
                        missionViewModel.latestSession = brushSession;
                        // Coverage support wins over pressure support; with neither, no per-tooth
                        // or per-surface data is set.
                        if (brushSyncManager.brushRepository.supportsCoverage()) {
                            missionViewModel.coverageByTooth = DentitionMapper.coverageByTooth(brushSession);
                            missionViewModel.isLoaded = true;
                            missionViewModel.notifyPropertyChanged(302);
                            missionViewModel.pressureByTooth = DentitionMapper.pressureByTooth(brushSession);
                            missionViewModel.notifyPropertyChanged(303);
                            missionViewModel.zoneSummary = CoroutineBuilders.toZoneSummary(pdSixteenZoneRecord);
                            missionViewModel.notifyPropertyChanged(304);
                        } else if (brushSyncManager.brushRepository.supportsPressure()) {
                            missionViewModel.coverageBySurface = DentitionMapper.coverageBySurface(brushSession);
                            missionViewModel.isLoaded = true;
                            missionViewModel.notifyPropertyChanged(299);
                            missionViewModel.pressureBySurface = DentitionMapper.pressureBySurface(brushSession);
                            missionViewModel.notifyPropertyChanged(300);
                        }
                        missionViewModel.updateSession(brushSession);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Brush brush2 = (Brush) obj;
                BrushSyncManager brushSyncManager2 = missionViewModel.syncManager;
                if (brushSyncManager2.brushFlow.getValue() != null) {
                    brushSyncManager2.brushRepository.supportsPressure();
                }
                // The brush value itself is not read; each update notifies property 349.
                missionViewModel.notifyPropertyChanged(349);
                return;
            default:
                RefillReminder refillReminder = (RefillReminder) obj;
                if (refillReminder != null) {
                    candidate = refillReminder.getState();
                }
                // A reminder whose state is a b1 is ignored; any other state, including a null
                // reminder, sets refillStatus to true and refreshes missions.
                if (candidate instanceof codes.alchemy.oralb.blesdk.data.characteristic.model.b1) {
                    return;
                }
                missionViewModel.refillStatus.setValue(Boolean.TRUE);
                missionViewModel.refreshMissions();
                return;
        }
    }
}
