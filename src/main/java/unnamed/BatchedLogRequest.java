/*
 * Wraps a list of log requests as a value object whose equality, hash and text form all come from
 * that one list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    public ArrayList logRequests;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractBatchedLogRequest) {
            AbstractBatchedLogRequest other = (AbstractBatchedLogRequest) o;
            // Equality is the list's own equals, so two batches match when their lists hold equal
            // elements in the same order.
            return this.logRequests.equals(((BatchedLogRequest) other).logRequests);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
