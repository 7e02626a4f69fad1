/*
 * Singleton account-flow event whose equality ignores state: any two instances are equal, matching
 * the constant hash code. toString gives a short fixed name, not the event name passed to the
 * parent.
 */
package unnamed;

public final class PhoneNumberEnteredEvent extends AccountFlow {
    public static final PhoneNumberEnteredEvent PHONE_NUMBER_ENTERED = new PhoneNumberEnteredEvent("china_account: phone number screen reached");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PhoneNumberEnteredEvent;
    }

    @Override
    public final int hashCode() {
        return 566682858;
    }

    @Override
    public final String toString() {
        return "PhoneNumberEntered";
    }

    public PhoneNumberEnteredEvent(String eventName) {
        super(eventName);
    }
}
