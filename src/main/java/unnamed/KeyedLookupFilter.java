/*
 * Decides per type constructor what projection it maps to, in one of two modes fixed at
 * construction, with data holding the mode's list or map. Mode 0 builds a projection from the
 * constructor's built-ins for each constructor found in the list; any other mode looks the
 * constructor up in a map. Mode 1 also overrides the pending and default checks, which other modes
 * take from the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class KeyedLookupFilter extends ZonedDateTimeMapper {
    // 0: keys listed in data map to a projection built from their owner, 1: data is a map of keys to projections.
    public final int kind;
    /**
     * Has to be an ArrayList in mode 0 and a Map otherwise, because the casts below fail on any
     * other type.
     */
    public Object data;

    public KeyedLookupFilter(int i) {
        super();
        this.kind = i;
    }

    @Override
    public boolean isPending() {
        switch (this.kind) {
            case 1:
                return false;
            default:
                return super.isPending();
        }
    }

    @Override
    public boolean isDefault() {
        switch (this.kind) {
            case 1:
                // A filter holding no mappings counts as default.
                return ((Map) this.data).isEmpty();
            default:
                return super.isDefault();
        }
    }

    @Override
    public final TypeProjection convertNode(TypeConstructor typeConstructor) {
        SimpleTypeProjection simpleTypeProjection;
        switch (this.kind) {
            case 0:
                // A constructor missing from the list, or a duplicate-free check of it, gives
                // null; presence alone decides, so duplicates in the list change nothing.
                if (((ArrayList) this.data).contains(typeConstructor)) {
                    BuiltInsSource builtIns = typeConstructor.getBuiltIns();
                    simpleTypeProjection = TypeAttributesMapper.fromAttributes((AttributesSource) builtIns);
                } else {
                    simpleTypeProjection = null;
                }
                return simpleTypeProjection;
            default:
                // Constructors without a key give null, as Map.get does.
                return (TypeProjection) ((Map) this.data).get(typeConstructor);
        }
    }
}
