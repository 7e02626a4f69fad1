/*
 * A singleton-style flow marker: any two instances are equal and share a constant hash. toString
 * returns a fixed name rather than the label passed to the superclass, and ACCEPTED is the shared
 * instance.
 */
package unnamed;

public final class TermsOfServiceAccepted extends AccountFlow {
    public static final TermsOfServiceAccepted ACCEPTED = new TermsOfServiceAccepted("migration: terms of service accepted");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TermsOfServiceAccepted;
    }

    @Override
    public final int hashCode() {
        return -1983368757;
    }

    @Override
    public final String toString() {
        return "TermsOfServiceAccepted";
    }

    public TermsOfServiceAccepted(String str) {
        super(str);
    }
}
