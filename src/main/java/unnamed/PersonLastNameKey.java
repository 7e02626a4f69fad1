/*
 * Key for the last-name user attribute, with LAST_NAME as the shared instance built from 5 and
 * UserAttribute.PersonLastName.
 */
package unnamed;

public final class PersonLastNameKey
extends AuthStep {
    public static final PersonLastNameKey LAST_NAME = new PersonLastNameKey(5, UserAttribute.PersonLastName);

    public PersonLastNameKey(int n, Object object) {
        super(n, object);
    }

    /**
     * Any two PersonLastNameKey objects are equal, whatever their constructor arguments, which
     * matches the fixed hash below.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersonLastNameKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -896084836;
    }

    @Override
    public final String toString() {
        return "LAST_NAME";
    }
}
