/*
 * Value object wrapping one authAvailable flag: equality and hash depend only on that flag, and
 * toString prints it under the FINISH_NEW_TO_IO label.
 */
package unnamed;

public final class AuthAvailableFinishState extends BleFormatter {
    public boolean authAvailable;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthAvailableFinishState)) {
            return false;
        }
        AuthAvailableFinishState other = (AuthAvailableFinishState) object;
        return this.authAvailable == other.authAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.authAvailable);
    }

    @Override
    public final String toString() {
        return "FINISH_NEW_TO_IO(authAvailable=" + this.authAvailable + ")";
    }
}
