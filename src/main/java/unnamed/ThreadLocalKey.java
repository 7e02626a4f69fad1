/*
 * Map key identified by a ThreadLocal, with equality and hashing delegated to that ThreadLocal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements MapKey {
    public ThreadLocal threadLocal;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        if (!Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences threadLocal directly, so the field must be set before
        // the key is hashed or a NullPointerException follows.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
