/*
 * Identifies a member by its name and signature, with equality, hashing and a text key all derived
 * from those two strings.
 */
package unnamed;

public final class NameAndSignatureRef extends MemberRef {
    public String name;
    public String signature;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NameAndSignatureRef) && this.name.equals(((NameAndSignatureRef) obj).name) && this.signature.equals(((NameAndSignatureRef) obj).signature);
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toKey() {
        // The two parts are joined with a colon, so name "foo" and signature "bar" give "foo:bar".
        return this.name + ':' + this.signature;
    }

    public NameAndSignatureRef(int i) {
        super(i);
    }
}
