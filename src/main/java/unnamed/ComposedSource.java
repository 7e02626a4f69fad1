/*
 * Marker interface that combines VisualNode and ScreenDelegate and adds no members.
 */
package unnamed;

public interface ComposedSource extends VisualNode, ScreenDelegate
{
}
