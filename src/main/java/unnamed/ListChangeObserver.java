/*
 * Feeds observed values into a RoutineChartViewModel, with kind choosing the target. Kind 0 stores
 * a loading flag and raises property-change notification 13. Kinds 1 and 2 and every other value
 * each store a list and then call updateCharts. viewModel must be assigned before the first
 * onChanged call.
 */
package unnamed;

import java.util.List;

public final class ListChangeObserver implements hp8 {
    public RoutineChartViewModel viewModel;
    public final int kind;

    public ListChangeObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch (kind) {
            case 0: {
                RoutineChartViewModel routineChartViewModel = viewModel;
                routineChartViewModel.isLoading = (Boolean) newValue;
                routineChartViewModel.notifyPropertyChanged(13);
                return;
            }
            case 1: {
                RoutineChartViewModel viewModel = this.viewModel;
                List list = (List) newValue;
                // getClass() throws on a null list before it is stored, so updateCharts never sees
                // a null list in this field.
                list.getClass();
                viewModel.currentSessions = list;
                viewModel.updateCharts();
                return;
            }
            case 2: {
                RoutineChartViewModel viewModel = this.viewModel;
                List list = (List) newValue;
                list.getClass();
                viewModel.baselineSessions = list;
                viewModel.updateCharts();
                return;
            }
            // Covers every kind other than 0, 1 and 2.
            default: {
                RoutineChartViewModel viewModel = this.viewModel;
                List list = (List) newValue;
                list.getClass();
                viewModel.baselineBrushings = list;
                viewModel.updateCharts();
                return;
            }
        }
    }
}
