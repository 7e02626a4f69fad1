/*
 * Startable implementation that declares no members and adds no behaviour.
 */
package unnamed;

public final class NoOpCallback implements Startable {}
