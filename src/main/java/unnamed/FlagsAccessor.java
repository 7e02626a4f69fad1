/*
 * Reads and writes il6's int field a as a boxed value; flagsProperty is the single shared
 * instance.
 */
package unnamed;

public final class FlagsAccessor extends i18 {
    public static final FlagsAccessor flagsProperty = new FlagsAccessor(il6.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((il6) obj).a);
    }

    @Override
    public final void s(Object obj, Object obj2) {
        ((il6) obj).a = ((Number) obj2).intValue();
    }

    public FlagsAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
