/*
 * Marker interface that adds no members to RawItem.
 */
package unnamed;

public interface Marker extends RawItem {
}
