/*
 * Walks an IndexedMap by position: mode 0 returns a new IndexedEntry bound to the map, the slot
 * and the map's current version, and any other mode returns the stored item itself. Each call
 * checks for modification first, then records the slot in lastIndex and calls advance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class IndexedIterator extends MapIterator implements Iterator, MappedMarker {

	public final int mode;

	@Override
	public final Object next() {
		Object tempEntry = null;
		switch (this.mode) {
			case 0: {
				checkModification();

				int tempIndex = this.index;
				IndexedMap tempMap = (IndexedMap) this.map;
				if (tempIndex < tempMap.length) {
					this.index = tempIndex + 1;

					this.lastIndex = tempIndex;
					IndexedEntry tempValue = new IndexedEntry();
					tempEntry = tempValue;

					tempValue.map = tempMap;
					tempValue.index = tempIndex;
					tempValue.version = tempMap.version;
					VarHandle.storeStoreFence();

					this.advance();
				} else {
					// Past the end no entry is built, so if fail returns, next returns null.
					Assertions.fail();
				}

				return tempEntry;
			}

			default: {
				checkModification();

				int tempIndex = this.index;
				IndexedMap tempMap = (IndexedMap) this.map;
				if (tempIndex < tempMap.length) {
					this.index = tempIndex + 1;

					this.lastIndex = tempIndex;
					tempEntry = tempMap.items[tempIndex];

					this.advance();
				} else {
					Assertions.fail();
				}

				return tempEntry;
			}
		}
	}

	public IndexedIterator(IndexedMap source, int mode) {
		super(source);

		this.mode = mode;
	}

}
