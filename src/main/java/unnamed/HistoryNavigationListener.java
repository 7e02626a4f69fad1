/*
 * Routes navigation events from the history screen. Each known insight or chart event opens
 * DetailsActivity on the matching screen. A SessionSummary opens the session summary screen with
 * its id and display type. LOAD_MORE raises the view model's visible session count.
 */
package unnamed;

import android.content.Intent;

import com.pg.oralb.oralbapp.DetailsActivity;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;

public final class HistoryNavigationListener implements NavigationObserver
{
    public HistoryFragment fragment;
    
    @Override
    public final void onNavigationEvent(Object event) {
        final HistoryNavigationEvent event2 = (HistoryNavigationEvent)event;
        final HistoryFragment $this$observeNavigation = this.fragment;
        // Events are compared with equals in this fixed order. Constants from both HistoryEvents
        // and HistoryChartEvents arrive through this one listener.
        if (event2.equals(HistoryEvents.COVERAGE)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.INSIGHT_COVERAGE);
        }
        else if (event2.equals(HistoryChartEvents.PRESSURE)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.INSIGHT_PRESSURE);
        }
        else if (event2.equals(HistoryEvents.BRUSH_TIME)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.INSIGHT_BRUSH_TIME);
        }
        else if (event2.equals(HistoryChartEvents.GUM_GUARD)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.INSIGHT_GUM_GUARD);
        }
        else if (event2.equals(HistoryEvents.ROUTINES)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.INSIGHT_ROUTINES);
        }
        else if (event2.equals(HistoryChartEvents.SCORE_CHART)) {
            $this$observeNavigation.openDetails(DetailsActivity.DetailsScreen.MORE_HISTORY_SCORE_CHART);
        }
        else if (event2 instanceof SessionSummary) {
            // The intent is built here because this screen needs session_id and session_type
            // extras besides screen.
            final Intent intent = new Intent($this$observeNavigation.getContext(), DetailsActivity.class);
            intent.putExtra("screen", DetailsActivity.DetailsScreen.SESSION_SUMMARY);
            final SessionSummary summary = (SessionSummary)event2;
            intent.putExtra("session_id", summary.uuid);
            intent.putExtra("session_type", summary.displayType);
            $this$observeNavigation.startActivity(intent);
        }
        else if (event2.equals(HistoryEvents.LOAD_MORE)) {
            // Shows 15 more sessions in the history list.
            final MutableObservableValue count = $this$observeNavigation.getViewModel().visibleSessionCount;
            final Integer n = (Integer)count.getValue();
            int n2;
            // A count that was never set counts as 0, so the first press gives 15.
            if (n == null) {
                n2 = 0;
            }
            else {
                n2 = n;
            }
            count.setValue(n2 + 15);
        }
        else {
            // Any other event is passed to Logger2.unreachable.
            Logger2.unreachable();
        }
    }
}
