/*
 * Runs one of four deferred actions chosen by kind, each using the owner object and the stored
 * timestamp, so the caller must pair each kind with the owner type that branch casts to.
 */
package unnamed;

public final class BackgroundTaskAction extends kotlin.jvm.internal.Lambda implements NoArgFunction {
    public final int kind;
    public final Object owner;
    public final long timestampMs;

    public BackgroundTaskAction(Object owner, long timestampMs, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object invoke() {
        // the kind selects which action this instance performs
        switch (this.kind) {
            // Kind 0 maps an event at the holder's current priority with the flag true; kind 2
            // differs only in that it forces BACKGROUND priority and passes false.
            case 0:
                ActionHolder actionHolder = (ActionHolder) this.owner;
                ActionSource actionSource = actionHolder.eventSource;
                ProcessPriority priority = actionHolder.currentPriority;
                long currentTimeMs = this.timestampMs;
                return ((EventMapper) actionSource).mapEvent(priority, currentTimeMs, true);
            // Kind 1 builds a session envelope for a manual, foreground event stamped with the
            // stored time.
            case 1:
                SessionEnvelopeBuilder builder = ((EventMapper) ((ActionHolder) this.owner).eventSource).sessionBuilder;
                UpdateMode2 updateMode2 = UpdateMode2.MANUAL;
                AppState appState = AppState.FOREGROUND;
                return builder.build(new SessionEvent(false, updateMode2, this.timestampMs, appState));
            case 2:
                ProcessPriority processPriority = ProcessPriority.BACKGROUND;
                long currentTimeMs2 = this.timestampMs;
                return ((EventMapper) ((ActionHolder) this.owner).eventSource).mapEvent(processPriority, currentTimeMs2, false);
            // Every other kind, negative values included, pushes the time into the store's index
            // converter and returns the unit value.
            default:
                IndexConverter converter = ((ConverterOwner) this.owner).store.get().indexConverter();
                long currentTimeMs3 = this.timestampMs;
                converter.getClass();
                converter.update(currentTimeMs3);
                return UnitValue.INSTANCE;
        }
    }
}
