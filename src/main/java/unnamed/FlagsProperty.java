/*
 * Property reference for el6's int flags. get boxes field a as an Integer, and s writes a Number's
 * int value back into a; there is one shared instance.
 */
package unnamed;

public final class FlagsProperty extends i18 {
    public static final FlagsProperty flagsProperty = new FlagsProperty(el6.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((el6) receiver).a);
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final void s(Object receiver, Object obj) {
        ((el6) receiver).a = ((Number) obj).intValue();
    }
}
