/*
 * Plain holder that pairs an EventBus header with an untyped list of entries and has no behavior
 * of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigHolder10 {
   public EventBus header;
   public ArrayList entries;
}
