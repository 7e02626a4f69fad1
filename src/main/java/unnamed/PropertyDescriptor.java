package unnamed;

/**
 * Extends BaseDescriptor with a getter accessor plus const and lateinit flags.
 */
public interface PropertyDescriptor extends BaseDescriptor {
    GetterDescriptor getGetter();

    boolean isConst();

    boolean isLateinit();
}
