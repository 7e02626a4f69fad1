/*
 * An iterator with no elements: hasNext is always false and next always throws
 * NoSuchElementException. remove throws IllegalStateException for kind 0 and
 * UnsupportedOperationException for every other kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
		public static final EmptyIterator EMPTY = new EmptyIterator(0);
		public final int kind;

		public EmptyIterator(int kind) {
				this.kind = kind;
		}
		@Override
		public final boolean hasNext() {
				switch(this.kind) {
						default:
								return false;

				}
		}

		@Override
		public final Object next() {
				switch (this.kind) {
						case 0:
								throw  new NoSuchElementException();
						default:
								throw new NoSuchElementException();

				}
		}

		@Override
		public final void remove() {
			switch (this.kind) {
					case 0:
						throw new IllegalStateException();
					default :
						throw new UnsupportedOperationException();
			}
		}

}
