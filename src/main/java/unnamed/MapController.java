/*
 * Observable holder of map view state and collaborators; updateTarget pushes a new target to the
 * renderer and announces it.
 */
package unnamed;

public final class MapController extends BaseObservable {
    public BrushSyncManager renderer;
    public AppPreferenceStore dataSource;
    public BrushAnalytics scheduler;
    public Navigator eventBus;
    public ChargerState startPoint;
    public ChargerState endPoint;
    public ChargerState selection;
    public WrappedObject cursor;
    public TripleMerger tracker;
    public ChangeDispatcher listener;
    public int width;
    public int height;
    public int padding;
    public boolean dragging;
    public boolean ready;
    public ClickDispatcher buffer;

    /**
     * Compares by reference: an equal but distinct Point2 still updates the renderer and posts
     * TARGET_CHANGED, while the selection's current instance does nothing.
     */
    public final void updateTarget(Point2 point) {
        if (point != this.selection.getCurrent()) {
            this.renderer.setChargerState(point);
            this.eventBus.navigate(Action.TARGET_CHANGED);
        }
    }
}
