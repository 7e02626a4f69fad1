/*
 * Single-method predicate that tests one arbitrary object and returns a boolean.
 */
package unnamed;

public interface ObjectFilter
{
    boolean test(final Object value);
}
