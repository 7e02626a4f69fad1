/*
 * Single callback that receives a Menu2 to handle.
 */
package unnamed;

public interface EventListener {
  void handle(Menu2 paramMenu2);
}
