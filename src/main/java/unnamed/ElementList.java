/*
 * Joins List, Collection and dh6 into one interface type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ElementList extends List, Collection, dh6 {}
