/*
 * Holds a map in one of two forms chosen by kind. Kind 1 keeps a ready map in source and a HashMap
 * in secondary. Any other kind keeps a HashMap keyed by tooth position in source, and its values
 * are summed per mouth position on request. isValidMap checks whichever map that form yields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DoubleMapHolder {
    public final int kind;
    public int counter;
    public Object primary;
    public Cloneable secondary;
    public Object source;

    public DoubleMapHolder(int i) {
        this.kind = i;
    }

    public boolean isValidMap() {
        switch (this.kind) {
            case 1:
                HashMap registry = MapValidator.REGISTRY;
                return MapValidator.isValid((Map) this.source);
            default:
                HashMap registry2 = MapValidator.REGISTRY;
                return MapValidator.isValid(aggregateWeights());
        }
    }

    /**
     * Copies the running map into a new read-only map for each entry and adds the entry's value to
     * the total for its mouth position. For example, two teeth on one mouth position with 0.25 and
     * 0.5 give 0.75. An empty source returns the empty map.
     */
    public Map aggregateWeights() {
        switch (this.kind) {
            case 1:
                return (Map) this.source;
            default:
                Iterator it = ((Iterable) ((HashMap) this.source).entrySet()).iterator();
                Map map = EmptyMaps.INSTANCE;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Map b = new LinkedHashMap<>(map);
                    MouthPosition mouthPosition = PositionMapper.toMouthPosition((ToothPosition) entry.getKey());
                    double doubleValue = ((Number) entry.getValue()).doubleValue();
                    b.put(mouthPosition, ((Number) map.getOrDefault(mouthPosition, 0.0)).doubleValue() + doubleValue);
                    map = MapUtils.toReadOnlyMap(b);
                }
                return map;
        }
    }

    public HashMap asHashMap() {
        switch (this.kind) {
            case 1:
                return (HashMap) this.secondary;
            default:
                return (HashMap) this.source;
        }
    }
}
