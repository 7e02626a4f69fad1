/*
 * Single-method interface that maps one object to another through apply.
 */
package unnamed;

public interface ValueMapper {
    public Object apply(Object obj);
}
