/*
 * A switch lookup table indexed by SubscriptionStatus ordinal: ACTIVE gives 1, INACTIVE 2,
 * DISABLED 3, OVERDUE 4 and NEW 5.
 */
package unnamed;

public abstract class SubscriptionStatusMapping {

    public static final int[] $SwitchMap$unnamed$SubscriptionStatus;

    static {
        // The array is sized by values().length, so every ordinal has a slot. Statuses not listed,
        // or missing at run time, keep 0.
        int[] mapping = new int[SubscriptionStatus.values().length];
        try {
            mapping[SubscriptionStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionStatus.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionStatus.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionStatus.OVERDUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionStatus.NEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SubscriptionStatus = mapping;
    }
}
