/*
 * A java.util.Map that also carries Kotlin's KMappedMarker and adds one accessor, e().
 */
package unnamed;

import java.util.Map;

public interface ObjectMap extends Map, kotlin.jvm.internal.markers.KMappedMarker
{
    Object e();
}
