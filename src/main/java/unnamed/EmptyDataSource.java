/*
 * An item source whose getItems returns the shared empty list, whatever key and context it was
 * built with.
 */
package unnamed;

import java.util.List;

public final class EmptyDataSource extends ItemSource {
    @Override // unnamed.ItemSource
    public final List getItems() {
        return EmptyItems.LIST;
    }

    public EmptyDataSource(SourceKey key, SourceContext context) {
        super(key, context);
    }
}
