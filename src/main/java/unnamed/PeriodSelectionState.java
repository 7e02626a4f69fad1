/*
 * Observable model whose many public fields are set from outside; selectPeriod is its one method
 * and changes period and label.
 */
package unnamed;

import java.util.List;

public final class PeriodSelectionState extends ObservableModel {
    public InsightsViewModel viewModel;
    public InsightsSource source;
    public ShareMenuState menu;
    public List entries;
    public ClickDispatcher smile;
    public ChartState chart;
    public HeaderState header;
    public String title;
    public int selectedIndex;
    public String subtitle;
    public boolean visible;
    public boolean loading;
    public String label;
    public HeartCardState firstCard;
    public CardAction firstCardAction;
    public HeartCardState secondCard;
    public InsightsPeriod period;
    public CardAction secondCardAction;
    public TransitionInfo transition;
    public BannerState banner;

    /**
     * Stores period and notifies property 62 before calling the matching InsightsViewModel show
     * method. Label is written and property 100 notified only after WEEK, MONTH or YEAR was
     * handled. Any other value goes to WhenBranches.unreachable and returns with label unchanged.
     * A null period throws NullPointerException at the switch after it has been stored.
     */
    public final void selectPeriod(InsightsPeriod period, String label) {
        InsightsViewModel viewModel = this.viewModel;
        this.period = period;
        notifyPropertyChanged(62);
        InsightsPeriod selected = this.period;
        switch (selected) {
            case WEEK:
                viewModel.showWeek();
                break;
            case MONTH:
                viewModel.showMonth();
                break;
            case YEAR:
                viewModel.showYear();
                break;
            default:
                WhenBranches.unreachable();
                return;
        }
        this.label = label;
        notifyPropertyChanged(100);
    }
}
