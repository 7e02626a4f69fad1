/*
 * Four separate constant instances created at class load; the class declares no state of its own,
 * so here they differ only by identity.
 */
package unnamed;

public final class ViewAnimationType extends ContextHelper {

    public static final ViewAnimationType ANIMATION_PRIMARY = new ViewAnimationType();
    public static final ViewAnimationType ANIMATION_SECONDARY = new ViewAnimationType();
    public static final ViewAnimationType ANIMATION_TERTIARY = new ViewAnimationType();
    public static final ViewAnimationType ANIMATION_QUATERNARY = new ViewAnimationType();
}
