/*
 * Wraps a list iterator so that every element it returns first passes through the owning list's
 * transform function.
 */
package unnamed;

import java.util.ListIterator;

public final class MappingListIterator extends TransformingListIterator {

    public final TransformedList mapper;

    public MappingListIterator(TransformedList mapper, ListIterator iterator) {
        super(iterator);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object object) {
        // Calls mapper's function each time, so results are not cached.
        return this.mapper.transform.apply(object);
    }
}
