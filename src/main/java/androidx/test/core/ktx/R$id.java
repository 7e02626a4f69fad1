/*
 * Declares the same integer resource id constant as the core package copy.
 */
package androidx.test.core.ktx;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131363804;
}
