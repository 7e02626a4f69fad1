package unnamed;

/**
 * Property reference named flags over jl6's int field a. get reads the field and s writes an
 * unboxed Number into it. FLAGS is the one shared instance.
 */
public final class FlagsPropertyReference3 extends i18 {
    @Override
    public final Object get(Object obj) {
        jl6 holder = (jl6) obj;
        return holder.a;
    }

    @Override
    public final void s(Object obj, Object obj2) {
        jl6 holder = (jl6) obj;
        int value = ((Number) obj2).intValue();
        holder.a = value;
    }

    public static final FlagsPropertyReference3 FLAGS = new FlagsPropertyReference3(jl6.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsPropertyReference3(Class clazz, String name, String signature, int inputFlag) {
        super(clazz, name, signature, inputFlag);
    }
}
