/*
 * Feeds observed values into a RoutineChartViewModel2, with the kind fixed at construction
 * choosing which property each value updates. Kinds 0 and 1 set the subtitle or the trend-hidden
 * flag and signal a property change. Kinds 2 and 3, and any other value, replace one of three
 * lists and rebuild the chart through updateChartData. The viewModel field has to be assigned
 * before the first value arrives.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ProfileObserver implements hp8 {
    public final int kind;
    public RoutineChartViewModel2 viewModel;

    public ProfileObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        RoutineChartViewModel2 routineChartViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                String it = (String) obj;
                Objects.requireNonNull(it);
                routineChartViewModel2.subtitle = it;
                routineChartViewModel2.notifyPropertyChanged(60);
                return;
            case 1:
                // Unlike the other kinds, this Boolean is stored without a null check, so a null
                // value is kept as is and the change is still signalled.
                Boolean it2 = (Boolean) obj;
                routineChartViewModel2.isTrendHidden = it2;
                routineChartViewModel2.notifyPropertyChanged(95);
                return;
            case 2:
                List it3 = (List) obj;
                Objects.requireNonNull(it3);
                routineChartViewModel2.brushSessionsMonth = it3;
                routineChartViewModel2.updateChartData();
                return;
            case 3:
                List it4 = (List) obj;
                Objects.requireNonNull(it4);
                routineChartViewModel2.characteristicRecordsB = it4;
                routineChartViewModel2.updateChartData();
                return;
            // Every kind outside 0 to 3 lands here, so kind 4 or -1 both replace
            // characteristicRecordsA.
            default:
                List it5 = (List) obj;
                Objects.requireNonNull(it5);
                routineChartViewModel2.characteristicRecordsA = it5;
                routineChartViewModel2.updateChartData();
                return;
        }
    }
}
