/*
 * Gathers the current values of the session, trophy, journey and preference sources into one new
 * DashboardState. Each value is read separately, so the snapshot is not taken atomically across
 * sources.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

public final class StateSnapshotBuilder {
    public AppPreferenceStore preferenceStore;
    public SessionSyncManager uiState;
    public TrophyRepository progressState;

    public final DashboardState buildSnapshot() {
        SessionSyncManager sessions = this.uiState;
        // list comes from unguidedSessionsFlow and list2 from guidedSessionsFlow; the assignments
        // below are in a different order, so keep each list paired with its field.
        List list = (List) sessions.unguidedSessionsFlow.currentValue();
        List list2 = (List) sessions.guidedSessionsFlow.currentValue();
        List list3 = (List) this.progressState.trophyRecords.currentValue();
        AppPreferenceStore appPreferenceStore = this.preferenceStore;
        Journey secondary = (Journey) appPreferenceStore.activeJourneyFlow.currentValue();
        Map allEntries = appPreferenceStore.prefs.getAll();
        DashboardState state = new DashboardState();
        state.guidedSessions = list2;
        state.unguidedSessions = list;
        state.trophies = list3;
        state.journey = secondary;
        state.preferences = allEntries;
        // Orders all the field stores before the return, so a thread that receives the reference
        // sees the filled fields.
        VarHandle.storeStoreFence();
        return state;
    }
}
