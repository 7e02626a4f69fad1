/*
 * Singleton account-flow event. All instances compare equal to one another, the constant hash
 * agrees with that equality, and toString returns the class name rather than the string passed to
 * the constructor.
 */
package unnamed;

public final class PhoneNumberSubmitted extends AccountFlow {
    public static final PhoneNumberSubmitted INSTANCE = new PhoneNumberSubmitted("china_account: phone number submitted");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberSubmitted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 664088500;
    }

    @Override
    public final String toString() {
        return "PhoneNumberSubmitted";
    }

    public PhoneNumberSubmitted(String str) {
        super(str);
    }
}
