/*
 * A property reference to the int flags field of a MetadataFlagsOwner. get boxes the value as an
 * Integer, and s writes any Number's intValue back. FLAGS_PROPERTY is the shared instance.
 */
package unnamed;

public final class FlagsPropertyReference2 extends PropertyReference {
    public static final FlagsPropertyReference2 FLAGS_PROPERTY = new FlagsPropertyReference2(MetadataFlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object t) {
        return Integer.valueOf(((MetadataFlagsOwner) t).flags);
    }

    /**
     * Accepts any Number, and fractional or wider values are narrowed by intValue, so 2.9 is
     * stored as 2.
     */
    @Override
    public final void s(Object t, Object value) {
        ((MetadataFlagsOwner) t).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference2(Class owner, String name, String signature, int overrideFlag) {
        super(owner, name, signature, overrideFlag);
    }
}
