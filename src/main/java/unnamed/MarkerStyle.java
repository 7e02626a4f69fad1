/*
 * Lists six style constants; their ordinals follow declaration order, starting with NONE at 0.
 */
package unnamed;

public enum MarkerStyle {
    NONE,
    EMPTY,
    DEFAULT,
    SQUARE,
    CIRCLE,
    LINE;
}
