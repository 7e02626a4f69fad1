/*
 * Gives reflective get and set access to the int flags field of KotlinMetadata, read back as a
 * boxed Integer.
 */
package unnamed;

public final class FlagsPropertyReference extends MutablePropertyReference1Impl {

    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(KotlinMetadata.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((KotlinMetadata) obj).flags);
    }

    /**
     * Accepts any Number and stores its intValue, so a Long is narrowed; a null or non-Number
     * value throws.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((KotlinMetadata) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
