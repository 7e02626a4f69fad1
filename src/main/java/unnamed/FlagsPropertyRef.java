/*
 * Exposes the int flags field of FlagsHolder as a property reference, with one shared instance and
 * boxing on read and unboxing on write.
 */
package unnamed;

public final class FlagsPropertyRef extends PropertyReference {
    public static final FlagsPropertyRef flagsProperty = new FlagsPropertyRef(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
