/*
 * Receives coded events, each with an arbitrary payload, plus a signal that the work is done.
 */
package unnamed;

public interface Callback4 {
   void onDone();

   void onEvent(int code, Object payload);
}
