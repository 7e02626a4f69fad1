/*
 * Value-like action carrying a phone number; equality, hash code and text form all derive from
 * phoneNumber alone.
 */
package unnamed;

public final class VerifyPhoneNumberAction extends CoroutineBuilders {

    public String phoneNumber;

    @Override
    public final boolean equals(Object other) {
        // PhoneNumber must be non-null here and in hashCode, since both call methods on it.
        return this == other || ((other instanceof VerifyPhoneNumberAction) && this.phoneNumber.equals(((VerifyPhoneNumberAction) other).phoneNumber));
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return FieldFormatter.concat("VERIFY_PHONE_NUMBER(phoneNumber=", this.phoneNumber, ")");
    }
}
