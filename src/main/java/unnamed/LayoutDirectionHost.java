package unnamed;

/**
 * Marks {@link DensityScope} implementations that also have a layout direction.
 */
public interface LayoutDirectionHost extends DensityScope {
    public boolean isRightToLeft();

    /**
     * The layout direction of the object.
     */
    public LayoutDirection getLayoutDirection();
}
