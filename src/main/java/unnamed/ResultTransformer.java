/*
 * Produces UiModifier values, either adapted with a vertical alignment or empty.
 */
package unnamed;

public interface ResultTransformer {
    UiModifier transform(UiModifier modifier, AlignmentBias verticalAlignment);

    UiModifier createEmpty();
}
