/*
 * Value type for a relative horizontal move by dx. It passes 3 to its RelativeAnchor superclass,
 * and its equality, hashing and text depend only on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends RelativeAnchor {
    public final float dx;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final String toString() {
        return SqlStrings.appendAndBuild(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return object instanceof RelativeHorizontalTo && Float.compare(this.dx, ((RelativeHorizontalTo)object).dx) == 0;
    }
}
