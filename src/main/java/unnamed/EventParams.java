/*
 * Base for event parameter holders. The constructor keeps the event key and description and starts
 * an insertion-ordered params map. That map gets a visibility entry only when the event's
 * visibility is not DEFAULT. Subclasses expose their values through toMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EventParams {
    public final EmbedKey config;
    public final String description;
    public final LinkedHashMap<String, String> params;

    public EventParams(EmbedKey event) {
        // The one-argument form passes an empty description.
        this(event, "");
    }

    public abstract Map<String, String> toMap();

    public EventParams(EmbedKey event, String description) {
        this.config = event;
        this.description = description;
        LinkedHashMap<String, String> groupsNavigationSegments = new LinkedHashMap<>();
        // For DEFAULT visibility the map starts empty, so the visibility key appears only for
        // other values, stored as the enum constant's name.
        if (event.getVisibility() != Visibility.DEFAULT) {
            groupsNavigationSegments.put(EventKeys.VISIBILITY, event.getVisibility().name());
        }
        this.params = groupsNavigationSegments;
    }
}
