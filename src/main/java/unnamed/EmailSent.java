/*
 * Sign-in event carrying an email address; equality, hash code and text form are all based on that
 * single field.
 */
package unnamed;

public final class EmailSent extends SignInEvent {
    public String email;

    @Override
    public final boolean equals(Object obj) {
        return this != obj ? (obj instanceof EmailSent) && CoreHelpers.equal(this.email, ((EmailSent) obj).email) : true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return FieldFormatter.format("EmailSent(email=", this.email, ")");
    }
}
