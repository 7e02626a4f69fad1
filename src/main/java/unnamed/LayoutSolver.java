/*
 * Solves a constraint layout from keyed widget states and helpers. Widget states are created on
 * demand by key and cached in widgetStates. Guidelines attach to those widget states through
 * getWidgetState, and getHelper builds chain, align, barrier, group or plain helper objects cached
 * by generated key.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;

public final class LayoutSolver {
    public WidgetState rootWidget;
    public DensityHolder measurer;
    public ArrayList pendingObjects;
    public long lastTime;
    public ArrayList children;
    public boolean changed;
    public PermissionResultCallback system;
    public HashMap widgetStates;
    public HashMap keyToVariable;
    public HashMap helperCache;
    public int helperCount;
    public boolean dirty;

    /**
     * Queues an object and raises the changed flag, so the pending list grows on every call,
     * including for duplicate objects.
     */
    public final void init(Object obj) {
        pendingObjects.add(obj);
        changed = true;
    }

    /**
     * Any key lacking an entry gets a fresh WidgetState that knows its key; an existing entry that
     * is not a WidgetState yields null rather than being replaced.
     */
    public final WidgetState getWidgetState(Object obj) {
        HashMap map = widgetStates;
        Attachable entry = (Attachable) map.get(obj);
        if (entry == null) {
            WidgetState state = new WidgetState(this);
            entry = state;
            map.put(obj, entry);
            state.key = obj;
        }
        if (entry instanceof WidgetState) {
            return (WidgetState) entry;
        }
        return null;
    }

    public final int roundToInt(Float f) {
        // Math.round rounds half up: 2.5f gives 3 and -2.5f gives -2; a null Float throws on
        // unboxing.
        return Math.round(f.floatValue());
    }

    public final ConstraintAnchorState getGuideline(int i, String str) {
        WidgetState widget = getWidgetState(str);
        Applicable current = widget.applicable;
        // An existing guideline is reused as is, so the anchor target passed here only takes
        // effect when a new one is created; any other applicable is replaced.
        if (current == null || !(current instanceof ConstraintAnchorState)) {
            ConstraintAnchorState guideline = new ConstraintAnchorState();
            guideline.anchorEnd = -1;
            guideline.anchorStart = -1;
            guideline.bias = 0.0f;
            guideline.constraint = this;
            // Orders the writes to the default fields before the guideline is exposed through the
            // widget state.
            VarHandle.storeStoreFence();
            guideline.anchorTarget = i;
            guideline.key = str;
            widget.applicable = guideline;
            widget.attach(guideline.getModifier());
        }
        return (ConstraintAnchorState) widget.applicable;
    }

    public final ParentLayout getHelper(HelperType helperType) {
        HashMap hashMap = helperCache;
        StringBuilder sb = new StringBuilder("__HELPER_KEY_");
        // The counter is incremented on every call and fed into the key, whether or not a cached
        // helper is found.
        String key = FieldFormatter.format(helperCount++, "__", sb);
        ParentLayout obj = (ParentLayout) hashMap.get(key);
        if (obj == null) {
            switch (helperType.ordinal()) {
                case 0:
                    obj = new HorizontalChain(this, HelperType.HORIZONTAL_CHAIN);
                    break;
                case 1:
                    obj = new VerticalChain(this, HelperType.VERTICAL_CHAIN);
                    break;
                case 2:
                    obj = new AlignHelper(this, HelperType.ALIGN_VERTICALLY);
                    ((AlignHelper) obj).bias = 0.5f;
                    break;
                case 3:
                    obj = new ChainConstraints(this, HelperType.ALIGN_VERTICALLY);
                    ((ChainConstraints) obj).bias = 0.5f;
                    break;
                case 4:
                    obj = new BarrierHelper(this);
                    break;
                case 6:
                case 7:
                    obj = new ChainHelper(this, helperType);
                    break;
                case 8:
                case 9:
                case 10:
                    obj = new GroupHelper(this, helperType);
                    break;
                // Ordinal 5 and any ordinal past 10 fall through to a plain ParentLayout.
                default:
                    obj = new ParentLayout(this, helperType);
                    break;
            }
            // The generated key becomes the helper's id and its cache key, so a helper can be
            // found again by its id.
            obj.id = key;
            hashMap.put(key, obj);
        }
        return obj;
    }
}
