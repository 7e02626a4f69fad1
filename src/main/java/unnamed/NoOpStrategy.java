/*
 * Shared single instance of a MiscUtils2 subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpStrategy extends MiscUtils2 {
  public static final NoOpStrategy INSTANCE = new NoOpStrategy();
}
