/*
 * Runs a list of Interceptors in order, each one receiving a new chain positioned at the next
 * index.
 */
package unnamed;

import java.util.List;

public final class InterceptorChain {
    public List interceptors;
    public int index;

    public InterceptorChain(int i, List interceptors) {
        interceptors.getClass();
        this.interceptors = interceptors;
        this.index = i;
    }

    public InterceptorChain() {
    }

    /**
     * Calls interceptor index with a new chain at index + 1 and leaves this chain unchanged. For
     * example, with three interceptors, index 0 passes a chain at 1; at index 3,
     * CoroutineErrors.fail is called and null is returned.
     */
    public Object proceed(ScanController scanController, gm2 continuation) {
        int i = this.index;
        List list = this.interceptors;
        if (!(i < list.size())) {
            CoroutineErrors.fail("Check failed.");
            return null;
        }
        Interceptor interceptor = (Interceptor) list.get(i);
        InterceptorChain chain = new InterceptorChain(i + 1, list);
        return interceptor.intercept(scanController, chain, continuation);
    }
}
