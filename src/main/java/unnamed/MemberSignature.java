/*
 * Wraps a signature string and takes equality and hash from that string alone, so two instances
 * with equal text behave as one key. toString renders MemberSignature(signature=...).
 */
package unnamed;

// Member descriptor struct
public final class MemberSignature {
    // Member signature string
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        // signature must be non-null, because equals and hashCode call methods on it.
        if (this != other) {
            if (other instanceof MemberSignature) {
                MemberSignature sig = (MemberSignature) other;
                if (this.signature.equals(sig.signature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTo(new StringBuilder("MemberSignature(signature="),
                this.signature, ')');
    }
}
