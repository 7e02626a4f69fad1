/*
 * Value type pairing a required privacyContext with an optional productIdOrigin; equals, hashCode
 * and toString are built from just those two fields.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public PrivacyContext privacyContext;
    public ProductIdOrigin productIdOrigin;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ComplianceDataBase) {
            ComplianceDataBase c = (ComplianceDataBase)o;
            // privacyContext must be non-null on this side; productIdOrigin counts as equal when
            // both are null or when this one equals the other's.
            if (this.privacyContext.equals(((ComplianceData)c).privacyContext)) {
                final ProductIdOrigin origin = this.productIdOrigin;
                if (origin == null) {
                    final ProductIdOrigin other = ((ComplianceData)c).productIdOrigin;
                    if (other == null) {
                        return true;
                    }
                }
                else if (origin.equals(((ComplianceData)c).productIdOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is privacyContext's hash XOR 0xF4243, times 1000003 with int overflow, then XORed
        // with the origin's hash, or with 0 when origin is null, so a null origin leaves the first
        // term unchanged.
        final int n = (this.privacyContext.hashCode() ^ 0xF4243) * 1000003;
        final ProductIdOrigin productIdOrigin = this.productIdOrigin;
        int hashCode;
        if (productIdOrigin == null) {
            hashCode = 0;
        }
        else {
            hashCode = productIdOrigin.hashCode();
        }
        return hashCode ^ n;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }
}
