/*
 * Singleton auth step for phone numbers, built with order 5 and the PhoneNumber identifier type;
 * every instance equals every other, shares one constant hash and prints as PHONE_NUMBER.
 */
package unnamed;

public final class PhoneNumberType extends AuthStep {
  public static final PhoneNumberType INSTANCE = new PhoneNumberType(5, IdentifierType.PhoneNumber);

  public PhoneNumberType(int order, Object type) {
    super(order, type);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PhoneNumberType)) return false;

    // Equality ignores the constructor arguments, which keeps it consistent with the constant
    // hash.
    return true;
  }

  @Override
  public int hashCode() {
    return 2040950866;
  }

  @Override
  public String toString() {
    return "PHONE_NUMBER";
  }
}
