package unnamed;

/**
 * Three distinct VariantBase instances with no state of their own, so they are told apart only by
 * identity.
 */
public final class ModeVariant extends VariantBase {
    public static final ModeVariant FIRST = new ModeVariant();
    public static final ModeVariant SECOND = new ModeVariant();
    public static final ModeVariant THIRD = new ModeVariant();
}
