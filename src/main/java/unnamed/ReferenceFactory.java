/*
 * Creates a WeakListener from a binding, a local field id and a ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {

   WeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue);
}
