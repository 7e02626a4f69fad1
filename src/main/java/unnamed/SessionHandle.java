/*
 * Declares a check for whether a session is active and a way to open one for a given item.
 */
package unnamed;

public interface SessionHandle {

    boolean isActive();

    ClassDescriptor2 openSession(MappedItem actionItem);
}
