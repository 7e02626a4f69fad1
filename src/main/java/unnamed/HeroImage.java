/*
 * Links each hero picture to a resource name and a drawable id, and indexes every constant by that
 * name in heroImageMap. The enum constants are created first, then ENTRIES and Companion. The
 * static block then builds the map from getEntries. Lookups go through the map, so a picture is
 * found only by the exact resourceName string given to its constant.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.LinkedHashMap;
import java.util.Map;

public enum HeroImage {
    /**
     * The empty name is the map key for this constant. Its drawable is the same one used by
     * M4BatteryWhite.
     */
    Unknown("", R.drawable.m4_battery_white),
    M4BatteryIceBlue("m4_battery_ice_blue", R.drawable.m4_battery_ice_blue),
    M4BatteryOceanBlue("m4_battery_ocean_blue", R.drawable.m4_battery_ocean_blue),
    M4BatteryOnyx("m4_battery_onyx", R.drawable.m4_battery_onyx),
    M4BatteryLilacMist("m4_battery_lilac_mist", R.drawable.m4_battery_lilac_mist),
    M4BatteryWhite("m4_battery_white", R.drawable.m4_battery_white),
    M4RefillReminderIceBlue("m4_refill_reminder_ice_blue", R.drawable.m4_refill_reminder_ice_blue),
    M4RefillReminderOceanBlue("m4_refill_reminder_ocean_blue", R.drawable.m4_refill_reminder_ocean_blue),
    M4RefillReminderOnyx("m4_refill_reminder_onyx", R.drawable.m4_refill_reminder_onyx),
    M4RefillReminderLilacMist("m4_refill_reminder_lilac_mist", R.drawable.m4_refill_reminder_lilac_mist),
    M4RefillReminderWhite("m4_refill_reminder_white", R.drawable.m4_refill_reminder_white),
    M4SmartRingIceBlue("m4_smart_ring_ice_blue", R.drawable.m4_smart_ring_ice_blue),
    M4SmartRingOceanBlue("m4_smart_ring_ocean_blue", R.drawable.m4_smart_ring_ocean_blue),
    M4SmartRingOnyx("m4_smart_ring_onyx", R.drawable.m4_smart_ring_onyx),
    M4SmartRingLilacMist("m4_smart_ring_lilac_mist", R.drawable.m4_smart_ring_lilac_mist),
    M4SmartRingWhite("m4_smart_ring_white", R.drawable.m4_smart_ring_white),
    M5BatteryForestGreen("m5_battery_forest_green", R.drawable.m5_battery_forest_green),
    M5BatteryLightRose("m5_battery_light_rose", R.drawable.m5_battery_light_rose),
    M5BatteryOnyx("m5_battery_onyx", R.drawable.m5_battery_onyx),
    M5BatteryWhite("m5_battery_white", R.drawable.m5_battery_white),
    M5BatteryLeopardPrint("m5_battery_leopard_print", R.drawable.m5_battery_leopard_print),
    M5BatteryOceanBlue("m5_battery_ocean_blue", R.drawable.m5_battery_ocean_blue),
    M5ModesForestGreen("m5_modes_forest_green", R.drawable.m5_modes_forest_green),
    M5ModesLightRose("m5_modes_light_rose", R.drawable.m5_modes_light_rose),
    M5ModesOnyx("m5_modes_onyx", R.drawable.m5_modes_onyx),
    M5ModesWhite("m5_modes_white", R.drawable.m5_modes_white),
    M5ModesLeopardPrint("m5_modes_leopard_print", R.drawable.m5_modes_leopard_print),
    M5ModesOceanBlue("m5_modes_ocean_blue", R.drawable.m5_modes_ocean_blue),
    M5RefillReminderForestGreen("m5_refill_reminder_forest_green", R.drawable.m5_refill_reminder_forest_green),
    M5RefillReminderLightRose("m5_refill_reminder_light_rose", R.drawable.m5_refill_reminder_light_rose),
    M5RefillReminderOnyx("m5_refill_reminder_onyx", R.drawable.m5_refill_reminder_onyx),
    M5RefillReminderWhite("m5_refill_reminder_white", R.drawable.m5_refill_reminder_white),
    M5RefillReminderOceanBlue("m5_refill_reminder_ocean_blue", R.drawable.m5_refill_reminder_ocean_blue),
    M5RefillReminderLeopardPrint("m5_refill_reminder_leopard_print", R.drawable.m5_refill_reminder_leopard_print),
    M5SmartRingForestGreen("m5_smart_ring_forest_green", R.drawable.m5_smart_ring_forest_green),
    M5SmartRingLightRose("m5_smart_ring_light_rose", R.drawable.m5_smart_ring_light_rose),
    M5SmartRingOnyx("m5_smart_ring_onyx", R.drawable.m5_smart_ring_onyx),
    M5SmartRingWhite("m5_smart_ring_white", R.drawable.m5_smart_ring_white),
    M5SmartRingOceanBlue("m5_smart_ring_ocean_blue", R.drawable.m5_smart_ring_ocean_blue),
    M5SmartRingLeopardPrint("m5_smart_ring_leopard_print", R.drawable.m5_smart_ring_leopard_print),
    M10AccountWhite("m10_account_white", R.drawable.m10_account_white),
    M10AccountBlack("m10_account_black", R.drawable.m10_account_black),
    M10AccountSpeckledWhite("m10_account_speckled_white", R.drawable.m10_account_speckled_white),
    M10AccountSpeckledBlack("m10_account_speckled_black", R.drawable.m10_account_speckled_black),
    M10AccountGoldWithWhiteCharger("m10_account_gold_with_white_charger", R.drawable.m10_account_gold_with_white_charger),
    M10AccountGoldWithBlackCharger("m10_account_gold_with_black_charger", R.drawable.m10_account_gold_with_black_charger),
    M10AccountRose("m10_account_rose", R.drawable.m10_account_rose),
    M10PressureWhite("m10_pressure_white", R.drawable.m10_pressure_white),
    /**
     * This constant's resourceName includes "speckled", so its map key is
     * "m10_pressure_speckled_black", not a name built from the constant's own name.
     */
    M10PressureBlack("m10_pressure_speckled_black", R.drawable.m10_pressure_speckled_black),
    M10ModesWhite("m10_modes_white", R.drawable.m10_modes_white),
    M10ModesBlack("m10_modes_black", R.drawable.m10_modes_black),
    M10ModesSpeckledWhite("m10_modes_speckled_white", R.drawable.m10_modes_speckled_white),
    M10ModesSpeckledBlack("m10_modes_speckled_black", R.drawable.m10_modes_speckled_black),
    M10ModesGold("m10_modes_gold", R.drawable.m10_modes_gold),
    M10ModesRose("m10_modes_rose", R.drawable.m10_modes_rose),
    M10FeedbackWhite("m10_feedback_white", R.drawable.m10_feedback_white),
    /**
     * Like M10PressureBlack, this constant's key carries "speckled": it is
     * "m10_feedback_speckled_black".
     */
    M10FeedbackBlack("m10_feedback_speckled_black", R.drawable.m10_feedback_speckled_black),
    M10SmartRingWhite("m10_smart_ring_white", R.drawable.m10_smart_ring_white),
    M10SmartRingBlack("m10_smart_ring_black", R.drawable.m10_smart_ring_black),
    M10SmartRingSpeckledWhite("m10_smart_ring_speckled_white", R.drawable.m10_smart_ring_speckled_white),
    M10SmartRingSpeckledBlack("m10_smart_ring_speckled_black", R.drawable.m10_smart_ring_speckled_black),
    M10SmartRingGoldWithWhiteCharger("m10_smart_ring_gold_with_white_charger", R.drawable.m10_smart_ring_gold_with_white_charger),
    M10SmartRingGoldWithBlackCharger("m10_smart_ring_gold_with_black_charger", R.drawable.m10_smart_ring_gold_with_black_charger),
    M10SmartRingRose("m10_smart_ring_rose", R.drawable.m10_smart_ring_rose);
    
    /**
     * ENTRIES must be declared above the static block. Static initializers run in text order, and
     * getEntries would return null if this field came later.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final HeroImageCompanion Companion = new HeroImageCompanion();
    /**
     * Keys are resourceName values, in declaration order, because the map is a LinkedHashMap. If
     * two constants shared a name, the later one would replace the earlier.
     */
    static final Map<String, HeroImage> heroImageMap;
    private final int resourceInt;
    private final String resourceName;

    static {
        Iterable entries = getEntries();
        // The capacity is derived from the entry count through mapCapacity.
        int capacity = MapUtils.mapCapacity(CollectionExtensionsKt.collectionSizeOrDefault(entries, 10));
        // Sets a floor of 16, so a small computed capacity never makes a smaller table.
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Object element : entries) {
            // Each constant is stored under its resourceName. Unknown, for example, is stored
            // under the empty string.
            linkedHashMap.put(((HeroImage) element).resourceName, element);
        }
        heroImageMap = linkedHashMap;
    }

    private HeroImage(String resourceName, int resourceInt) {
        this.resourceName = resourceName;
        this.resourceInt = resourceInt;
    }

    /**
     * Returns the same ENTRIES list on every call, in declaration order.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * This is the drawable resource id given to the constant.
     */
    public final int getResourceInt() {
        return this.resourceInt;
    }

    /**
     * This is the key under which the constant sits in heroImageMap.
     */
    public final String getResourceName() {
        return this.resourceName;
    }
}
