/*
 * Reports two separate boolean states of an object: whether it is active and whether it is ready.
 */
package unnamed;

public interface Toggleable {
   boolean isActive();

   boolean isReady();
}
