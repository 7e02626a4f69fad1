/*
 * A singleton AuthResult that carries no data; use the shared INSTANCE.
 */
package unnamed;

public final class EmptyRecord extends AuthResult {
    public static final EmptyRecord INSTANCE;

    static {
        INSTANCE = new EmptyRecord();
    }
}
