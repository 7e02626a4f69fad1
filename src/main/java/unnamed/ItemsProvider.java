/*
 * Supplies an Iterable of items derived from a given source object.
 */
package unnamed;

public interface ItemsProvider {

    Iterable getItems(Object source);
}
