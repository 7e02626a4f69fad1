/*
 * Finish step of a password flow, holding a needsConfirmed flag. equals, hashCode and toString
 * depend on that flag alone, so any two instances with the same flag are equal.
 */
package unnamed;

public final class FinishPasswordState extends PasswordFlowStep {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because this class is final, no other PasswordFlowStep subclass can ever compare equal
        // to it.
        if (!(object instanceof FinishPasswordState)) {
            return false;
        }
        if (this.needsConfirmed != ((FinishPasswordState) object).needsConfirmed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.needsConfirmed);
    }

    @Override
    public final String toString() {
        return "FINISH_PASSWORD(needsConfirmed=" + this.needsConfirmed + ")";
    }

    public boolean needsConfirmed;
}
