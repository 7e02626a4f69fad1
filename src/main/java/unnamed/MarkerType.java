/*
 * Marker interface that adds no members to MapValuesSource.
 */
package unnamed;

public interface MarkerType extends MapValuesSource {
}
