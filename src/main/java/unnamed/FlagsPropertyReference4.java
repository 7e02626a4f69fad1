/*
 * A mutable property reference to FlagsOwner.flags: get reads the int field, and set casts the
 * value to Number and stores its intValue, so a non-Number value throws ClassCastException.
 */
package unnamed;

public final class FlagsPropertyReference4 extends PropertyReference {
    /**
     * A single shared instance; the signature string names the getter, and 0 is the flags value
     * passed to PropertyReference.
     */
    public static final FlagsPropertyReference4 FLAGS = new FlagsPropertyReference4(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object $this) {
        return ((FlagsOwner) $this).flags;
    }

    @Override
    public final void set(Object $this, Object value) {
        ((FlagsOwner) $this).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
