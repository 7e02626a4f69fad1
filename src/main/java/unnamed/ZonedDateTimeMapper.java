/*
 * d hands kotlinType.b0() to abstract convertNode, so subclasses supply only that conversion;
 * DEFAULT_ADAPTER is a static cv4.
 */
package unnamed;

public abstract class ZonedDateTimeMapper extends u6c {
    @Override
    public final p6c d(final un6 kotlinType) {
        final p6c typeProjection = convertNode(kotlinType.b0());
        return typeProjection;
    }

    public static final cv4 DEFAULT_ADAPTER = new cv4(15, (byte) 0);

    public abstract p6c convertNode(n5c typeConstructor);

}
