/*
 * Mode 0 wraps each item from the source's device info in a MutableStateWrapper and returns the
 * new list. Any other mode initializes the source and returns null. The state argument is not
 * read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemListMapper implements ValueTransform {

	public final int mode;

	public FunctionDescriptorBase source;

	public ItemListMapper(int mode) { this.mode = mode; }

	@Override
	public final Object invoke(final Object state) {
		int mode = this.mode;
		StatefulComponent component = this.source;
		switch (mode) {
			case 0:
				Collection common = component.getDeviceInfo().getItems();
				Iterable items = (Iterable) common;
				// Presizes the list to the collection's size, or to 10 when items is not a
				// Collection.
				ArrayList result = new ArrayList(CollectionExtensions.collectionSizeOrDefault(items, 10));
				for (Object element : items) {
					result.add(new MutableStateWrapper((MappedItem) element, 0));
				}
				return result;
			
			default:
				ComponentSupport.initialize(component);
				return null;
		}
	}
}
