/*
 * Mutable holder that pairs a name with a list of items; both start as null.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public ArrayList items;
}
