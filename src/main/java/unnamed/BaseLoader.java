/*
 * Abstract base that implements ConfigHolder4 and adds no members.
 */
package unnamed;

public abstract class BaseLoader implements ConfigHolder4 {}
