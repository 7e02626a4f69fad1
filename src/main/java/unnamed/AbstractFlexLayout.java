/*
 * Keeps per-key float tables for a flex-style layout helper (sizes, offsets, scales, margins,
 * weights), plus a threshold and a chain style. The getters read those tables and return 0 for any
 * key that is missing. sizes and offsets start null and are checked for null. margins, weights and
 * scales are created with the object, so the getters only check for the key.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractFlexLayout extends ParentLayout {

    /**
     * Null until assigned; getSize treats a null map like an empty one and returns 0.
     */
    public HashMap sizes;

    public HashMap offsets;

    public float threshold = 0.5f;

    public final HashMap scales = new HashMap();

    public final HashMap margins = new HashMap();

    public final HashMap weights = new HashMap();

    public ChainStyle spreadMode = ChainStyle.SPREAD;

    public AbstractFlexLayout(LayoutSolver system, HelperType type) {
        super(system, type);
    }

    public final float getOffset(String key) {
        Float offset;
        // For example, getOffset("a") on a null map, or on a map without "a", returns 0.0f. A
        // stored value that is not a Float makes the cast throw ClassCastException.
        if (offsets == null || !offsets.containsKey(key)) {
            offset = 0.0f;
        } else {
            offset = (Float) this.offsets.get(key);
        }
        return offset;
    }

    public final float getWeight(String key) {
        Float weight;
        if (!weights.containsKey(key)) {
            weight = 0.0f;
        } else {
            weight = (Float) weights.get(key);
        }
        return weight;
    }

    public final float getSize(String key) {
        Float size;
        if (sizes == null || !sizes.containsKey(key)) {
            size = 0.0f;
        } else {
            size = (Float) this.sizes.get(key);
        }
        return size;
    }

    public final float getMargin(String key) {
        Float margin;
        if (!margins.containsKey(key)) {
            margin = 0.0f;
        } else {
            margin = (Float) this.margins.get(key);
        }
        return margin;
    }
}
