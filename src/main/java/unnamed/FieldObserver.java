/*
 * Forwards observed values into a RoutineChartViewModel2, with type choosing the target field.
 * Type 0 stores a Boolean in hasData and notifies property 13; 1 and 2 store the weekly and
 * morning session lists; any other type stores characteristicRecordsC. Each list case then calls
 * updateChartData to rebuild the chart. viewModel must be set before the first onChanged, since
 * every branch dereferences it.
 */
package unnamed;

import java.util.List;

public final class FieldObserver implements ChangeObserver {

    public final int type;
    public RoutineChartViewModel2 viewModel;

    public FieldObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        List result = null;
        switch (this.type) {
            case 0: {
                RoutineChartViewModel2 dataTarget = this.viewModel;
                dataTarget.hasData = (Boolean) value;
                dataTarget.notifyPropertyChanged(13);
                return;
            }
            case 1: {
                List weekList = (List) value;
                RoutineChartViewModel2 weekTarget = this.viewModel;
                // result starts as null, so a null list is stored as null before the chart update.
                if (weekList != null) {
                    result = weekList;
                }
                weekTarget.brushSessionsWeek = result;
                weekTarget.updateChartData();
                return;
            }
            case 2: {
                List morningList = (List) value;
                RoutineChartViewModel2 morningTarget = this.viewModel;
                if (morningList != null) {
                    result = morningList;
                }
                morningTarget.morningBrushSessions = result;
                morningTarget.updateChartData();
                return;
            }
            default: {
                List recordList = (List) value;
                RoutineChartViewModel2 recordTarget = this.viewModel;
                if (recordList != null) {
                    result = recordList;
                }
                recordTarget.characteristicRecordsC = result;
                recordTarget.updateChartData();
            }
        }
    }
}
