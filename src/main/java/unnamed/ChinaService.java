/*
 * Declares no members of its own beyond those of LifecycleListener2.
 */
package unnamed;

public interface ChinaService extends LifecycleListener2 {
}
