/*
 * Bindable state for a view whose time period can be chosen; setPeriod stores the chosen
 * TimePeriod, moves the calendar view model to the matching week, month or year view and then
 * publishes the label.
 */
package unnamed;

import java.util.EnumMap;
import java.util.List;

public final class PeriodViewModel extends io0 {

    public BrushSyncManager repository;

    public CalendarViewModel periodNavigator;

    public SessionCardBuilder dataSource;

    public LocalizedDateFormatter dayNames;

    public TimePeriod period;

    public List entries;

    public BrushingScores styleState;

    public EnumMap typeMap;

    public EnumMap colorMap;

    public String title;

    public String subtitle;

    public ClickDispatcher highlight;

    public int count;

    public boolean loading;

    public String periodLabel;

    public wy5 startDate;

    public SessionChartUpdater2 startTime;

    public wy5 endDate;

    public SessionChartUpdater2 endTime;

    public boolean enabled;

    public ClickDispatcher2 summaryModel;

    public Navigator chartData;

    public Dispatcher2 filter;

    public final void setPeriod(TimePeriod period, String periodLabel) {
        CalendarViewModel calendarViewModel = this.periodNavigator;
        this.period = period;
        // The period is stored and id 62 is notified before the switch checks it, so an
        // unsupported value is still kept; a null period makes the enum switch throw
        // NullPointerException after this point.
        notifyPropertyChanged(62);
        TimePeriod period2 = this.period;
        switch (period2) {
            case WEEK:
                calendarViewModel.showWeek();
                break;
            case MONTH:
                calendarViewModel.showMonth();
                break;
            case YEAR:
                calendarViewModel.showYear();
                break;
            default:
                // Any other period is logged and returns early, leaving periodLabel unchanged and
                // id 100 not notified.
                Logger2.logError();
                return;
        }
        this.periodLabel = periodLabel;
        notifyPropertyChanged(100);
    }
}
