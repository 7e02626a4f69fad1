package unnamed;

/**
 * Holds a singleton instance and a shared ClassMembers built with the argument 23.
 */
public final class SharedPool2
{
    public static final SharedPool2 INSTANCE = new SharedPool2();
    public static final ClassMembers pool = new ClassMembers(23);
}
