/*
 * Error value whose identity is its message: equals and hashCode look only at errorMsg. toString
 * wraps it as MobileLimitExceeded(errorMsg=...).
 */
package unnamed;

public final class MobileLimitExceeded extends ErrorBase {
    public String errorMsg;

    @Override
    public String toString() {
        return TextConcat.concat("MobileLimitExceeded(errorMsg=", this.errorMsg, ")");
    }

    @Override
    public int hashCode() {
        // A null errorMsg makes this throw.
        return this.errorMsg.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MobileLimitExceeded) {
                MobileLimitExceeded that = (MobileLimitExceeded) other;
                if (CoroutineLauncher.equal(this.errorMsg, that.errorMsg)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
