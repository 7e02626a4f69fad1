/*
 * Five stateless EventType singletons. Since they carry no fields, code can tell them apart only
 * by reference identity.
 */
package unnamed;

public final class DdiEvent extends EventType {
    public static final DdiEvent FIRST = new DdiEvent();
    public static final DdiEvent SECOND = new DdiEvent();
    public static final DdiEvent THIRD = new DdiEvent();
    public static final DdiEvent FOURTH = new DdiEvent();
    public static final DdiEvent FIFTH = new DdiEvent();
}
