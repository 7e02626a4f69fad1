/*
 * Plain holder grouping a Session, a Timer and a Settings2, with no behavior.
 */
package unnamed;

public final class SessionHolder {
    public Session session;
    public Timer timer;
    public Settings2 settings;
}
