/*
 * Abstract base for JsonAdapter implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractJsonAdapter implements JsonAdapter {}
