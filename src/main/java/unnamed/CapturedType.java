/*
 * Captured type marker holding a projected type argument and a list of bounds; toString shows only
 * the projection.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType implements CapturedTypeMarker {
    public TypeArgument projection;
    public ArrayList bounds;

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
