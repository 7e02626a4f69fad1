package unnamed;

public final class TrackEntry {
    public rb8 badge;
    public NotificationCategory thumbnail;
    public String title;
    public String subtitle;
    public boolean enabled;
    public s85 onSelected;
}
