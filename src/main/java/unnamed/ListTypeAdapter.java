/*
 * Gson-style list adapter that delegates each element to elementAdapter, reading into a new
 * ArrayList and writing any Collection in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListTypeAdapter extends CollectionView {
    public ListTypeAdapter(da6 elementAdapter) {
        super(elementAdapter);
    }

    @Override
    public final Object a(hc6 reader) {
        // An empty array gives an empty ArrayList, since hasNext is checked before each element is
        // read.
        ArrayList arrayList = new ArrayList();
        reader.a();
        while (reader.hasNext()) {
            arrayList.add(elementAdapter.a(reader));
        }
        reader.j();
        return arrayList;
    }

    @Override
    public final void e(ed6 writer, Object value) {
        Collection collection = (Collection) value;
        writer.a();
        for (Object element : collection) {
            elementAdapter.e(writer, element);
        }
        ((zc6) writer).H(']', 1, 2);
    }
}
