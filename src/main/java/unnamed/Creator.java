/*
 * Produces a CreatedObject from the given CreationParams through one factory method.
 */
package unnamed;

public interface Creator
{
    CreatedObject create(final CreationParams params);
}
