/*
 * Mutable holder for a badge, thumbnail, title, subtitle, enabled flag and a one-argument
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TrackEntry {
    public rb8 badge;
    public NotificationCategory thumbnail;
    public String title;
    public String subtitle;
    public boolean enabled;
    public Function1 onSelected;
}
