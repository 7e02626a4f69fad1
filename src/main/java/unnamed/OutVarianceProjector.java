/*
 * Maps a constructor node to a projection. Inputs that are not ScopeHolder give null, a holder
 * whose scope is not a star projection returns that scope, and a star projection becomes an
 * out-variance projection of the scope's type.
 */
package unnamed;

public final class OutVarianceProjector extends ZonedDateTimeMapper {

    @Override
    public final p6c convertNode(n5c constructor) {
        // A null constructor fails here instead of returning null.
        constructor.getClass();
        ScopeHolder holder = constructor instanceof ScopeHolder ? (ScopeHolder) constructor : null;
        if (holder == null) {
            return null;
        }
        if (!holder.getScope().isStarProjection()) {
            return holder.getScope();
        }
        gic variance = gic.OUT_VARIANCE;
        MappedItem type = holder.getScope().getType();
        return new z8b(type, variance);
    }
}
