/*
 * Declares one resource ID, set in a static block so it is read at runtime rather than inlined
 * into callers.
 */
package coil.base;

public final class R$id {
    public static final int coil_request_manager;

    static {
        coil_request_manager = 2131362433;
    }
}
