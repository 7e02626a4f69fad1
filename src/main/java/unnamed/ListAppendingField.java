/*
 * Grows an array-typed reflected field by building a new array of the field's component type and
 * setting it back. appendList places the new elements after the existing ones and appendCollection
 * places them before; a null current value counts as an empty array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListAppendingField extends GraphicsContext {
    public void appendList(final List list) {
        final Object[] objects = (Object[]) this.getValue();
        int i;
        if (objects == null) {
            i = 0;
        } else {
            i = objects.length;
        }
        // Example: 2 existing items and a 3-element list give a new length-5 array with the old
        // items at 0 to 1 and the list at 2 to 4; an element of an incompatible runtime type makes
        // the store throw ArrayStoreException.
        final Object[] instance = (Object[]) Array.newInstance(((Field) this.field).getType().getComponentType(), i + list.size());
        if (objects != null) {
            System.arraycopy(objects, 0, instance, 0, objects.length);
        }
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            instance[i] = iterator.next();
            ++i;
        }
        this.setValue(instance);
    }

    public void appendCollection(final Collection collection) {
        final Object[] objects = (Object[]) this.getValue();
        int length;
        if (objects == null) {
            length = 0;
        } else {
            length = objects.length;
        }
        final Object[] instance = (Object[]) Array.newInstance(((Field) this.field).getType().getComponentType(), collection.size() + length);
        if (objects != null) {
            // The old items are shifted to start at collection.size(), so for 2 old items and 3
            // new ones the collection fills 0 to 2 and the old items 3 to 4.
            System.arraycopy(objects, 0, instance, collection.size(), objects.length);
        }
        int n = 0;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            instance[n] = iterator.next();
            ++n;
        }
        this.setValue(instance);
    }

    public ListAppendingField(final Object o, final Field field, final Class clazz) {
        super(o, field, clazz);
    }
}
