/*
 * Wraps a Gson LinkedTreeMap in a view supplied by the Gson internal base class.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class LinkedTreeMapView extends com.google.gson.internal.c {
   public LinkedTreeMapView(LinkedTreeMap map) {
      super(map);
   }
}
