/*
 * Three raw HashMap fields, byName, byId and byTag, with no logic.
 */
package unnamed;

import java.util.HashMap;

public final class LookupTables {
    public HashMap byName;
    public HashMap byId;
    public HashMap byTag;
}
