/*
 * Producer whose type picks the action: type 0 raises the home view model's refresh flag, and any
 * other type clears its pending-update flag. viewModel must be assigned before invoke is called.
 */
package unnamed;

public final class DeferredUpdate implements Producer {

    public final int type;
    public HomeViewModel viewModel;

    public DeferredUpdate(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (type) {
            case 0:
                homeViewModel.refreshFlag.set(true);
                return unit;
            default:
                // Notifies only on the change from true to false, so repeated calls fire at most
                // once.
                if (homeViewModel.updatePending) {
                    homeViewModel.updatePending = false;
                    homeViewModel.notifyPropertyChanged(282);
                }
                return unit;
        }
    }
}
