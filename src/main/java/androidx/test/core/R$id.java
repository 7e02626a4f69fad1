/*
 * Declares one integer resource id constant; the ktx package declares the same value.
 */
package androidx.test.core;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363804;
}
