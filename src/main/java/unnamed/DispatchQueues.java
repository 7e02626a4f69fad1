/*
 * Groups three lists and an insertion-ordered set of ids, with no behavior.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DispatchQueues {
    public ArrayList tasks;
    public ArrayList retries;
    public LinkedHashSet pendingIds;
    public ArrayList errors;
}
