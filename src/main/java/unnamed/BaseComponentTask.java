/*
 * Abstract subclass of ValueAdapter that adds no members of its own.
 */
package unnamed;

public abstract class BaseComponentTask extends ValueAdapter {}
