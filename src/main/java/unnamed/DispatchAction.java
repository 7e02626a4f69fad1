/*
 * Placement callback for a layout pass: invoke positions the stored Placeable at offset (0, 0) in
 * the given LayoutScope. Kinds 0 and 3 use LayoutScope.put, and every other kind uses
 * LayoutScope.place.
 */
package unnamed;

public final class DispatchAction implements ValueTransform {
    public final int kind;
    public Placeable callback;

    public DispatchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // callback must be assigned before invoke runs, since every branch passes it on directly.
        Placeable callback = this.callback;
        LayoutScope scope = (LayoutScope) obj;
        switch (this.kind) {
            case 0: LayoutScope.put(scope, callback, 0, 0); return unit;
            case 1: LayoutScope.place(scope, callback, 0, 0); return unit;
            case 2: LayoutScope.place(scope, callback, 0, 0); return unit;
            case 3: LayoutScope.put(scope, callback, 0, 0); return unit;
            case 4: LayoutScope.place(scope, callback, 0, 0); return unit;
            case 5: LayoutScope.place(scope, callback, 0, 0); return unit;
            case 6: LayoutScope.place(scope, callback, 0, 0); return unit;
            default: LayoutScope.place(scope, callback, 0, 0); return unit;
        }
    }
}
