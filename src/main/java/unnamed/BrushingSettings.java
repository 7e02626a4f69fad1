/*
 * Plain mutable holder that pairs a BrushState with four ComposableContent slots and has no
 * behavior of its own.
 */
package unnamed;

public final class BrushingSettings {
    public BrushState state;
    public ComposableContent firstContent;
    public ComposableContent secondContent;
    public ComposableContent thirdContent;
    public ComposableContent fourthContent;
}
