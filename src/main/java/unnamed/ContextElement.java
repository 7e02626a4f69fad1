/*
 * A single context element under the shared KEY that holds a dispatcher. Lookup, key removal and
 * combination with another context are delegated to AppUtils4 helpers, and fold applies the
 * operation once, with this element as the only entry.
 */
package unnamed;

public final class ContextElement implements MapEntry {
		public static final ValueHolder4 KEY;
		public CoroutineDispatcher3 element;

		@Override
		public final MapEntry get(MapKey key) {
				return AppUtils4.findByKey(this, key);
		}

		@Override
		public final MapKey getKey() {
			return KEY;
		}

		@Override
		public final Object fold(PairFunction operation, Object initial) {
				return operation.invoke(initial, this);
		}

		@Override
		public final ContextChain minusKey(MapKey key) {
			return AppUtils4.filterByKey(this, key);
		}

		@Override
		public final ContextChain plus(ContextChain context) {
			return AppUtils4.foldInto(this, context);
		}

		static {
				KEY = new ValueHolder4(16);
			}
}
