/*
 * Defines one shared kind, SUSPEND_FUNCTION, built from w8b.f, its display name and an index one
 * below ea5.d.c.
 */
package unnamed;

public final class SuspendFunctionKind extends ia5 {
    public static final SuspendFunctionKind SUSPEND_FUNCTION = new SuspendFunctionKind(w8b.f, "SuspendFunction", ea5.d.c - 1);

    public SuspendFunctionKind(ix4 classIdentifier, String string, int index) {
        super(classIdentifier, string, index);
    }
}
