/*
 * Abstract base that implements Callback and adds no members of its own.
 */
package unnamed;

public abstract class BaseCallback implements Callback {}
