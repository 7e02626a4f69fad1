/*
 * Value made of a name, an enabled flag, a mutable active flag and an optional ButtonAction scope,
 * and compared by all four.
 */
package unnamed;

public final class Identity {
    public static final Identity EMPTY = new Identity("", false, null);
    public final boolean isEnabled;
    public final String name;
    public final ButtonAction scope;
    public boolean isActive = true;

    public Identity(String name, boolean isEnabled, ButtonAction scope) {
        this.name = name;
        this.isEnabled = isEnabled;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Identity) {
            Identity identity = (Identity) obj;
            // name must not be null, because equals and hashCode call it directly; scope is
            // compared by reference.
            if (this.name.equals(identity.name) && identity.isEnabled == this.isEnabled && identity.isActive == this.isActive && identity.scope == this.scope) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so changing isActive after an instance is
        // placed in a hashed collection changes its hash.
        int c = DateTimeUtilsKt.combineHash(DateTimeUtilsKt.combineHash(this.name.hashCode() * 31, 31, this.isEnabled), 31, this.isActive);
        ButtonAction buttonAction = this.scope;
        return c + (buttonAction != null ? buttonAction.hashCode() : 0);
    }
}
