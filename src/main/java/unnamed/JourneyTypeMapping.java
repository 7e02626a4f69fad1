/*
 * Builds a table, when the class loads, from each JourneyType ordinal to a case number from 1 to 5
 * for the five listed types. Any other constant keeps the array's default of 0.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;

public abstract class JourneyTypeMapping {
    public static final int[] journeyTypeOrdinals;

    static {
        int[] arr = new int[JourneyType.values().length];
        journeyTypeOrdinals = arr;
        // Each assignment sits in its own try block, so a constant missing from the loaded
        // JourneyType raises NoSuchFieldError for that entry alone and the rest of the table still
        // fills.
        try {
            arr[JourneyType.FRESH_BREATH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[JourneyType.PLAQUE_FIGHTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[JourneyType.WHITENING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[JourneyType.GUM_HEALTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            arr[JourneyType.ORTHO_CARE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
