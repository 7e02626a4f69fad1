/*
 * Copies the generation number of the view model's latest brush session into stateHolder.
 */
package unnamed;

public final class StateSyncer {
    public MutableStateFlow stateHolder;
    public CalendarViewModel viewModel;
    public DerivedStateFlow repository;

    public final void applyGeneration() {
        MutableStateFlow stateFlow = this.stateHolder;
        BrushSession value2 = (BrushSession) this.viewModel.dataSource.eventsAfter.getValue();
        SessionRecord session;
        int generation;
        if (value2 != null && (session = value2.session) != null) {
            generation = session.generation;
        } else {
            generation = 0;
        }
        // A missing session or a generation of 0 leaves the state unchanged. Otherwise the
        // compare-and-set loop retries until the write lands over whatever value is current.
        if (generation != 0) {
            Object value;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, generation));
        }
    }
}
