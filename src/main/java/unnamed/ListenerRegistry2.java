/*
 * Holds a listener list. assertEmpty returns quietly for an empty list and throws the error built
 * by DateTimeUtilsKt.elementError otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public CopyOnWriteArrayList listeners;

    public static void assertEmpty(List list) {
        Iterator iter = list.iterator();
        if (iter.hasNext()) {
            throw DateTimeUtilsKt.elementError(iter);
        }
    }
}
