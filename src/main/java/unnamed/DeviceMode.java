/*
 * Enumerates device mode and device type constants, each holding a raw string identical to its
 * constant name. Entries are cached once from values(), and a companion and an ha4 descriptor
 * named "DeviceType" are exposed statically. The static block lists the raw values of the 40 named
 * constants, which excludes UNKNOWN__.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.collections.CollectionsKt;

public enum DeviceMode {
	D21_1_MODE("D21_1_MODE"),
	D21_2A_MODE("D21_2A_MODE"),
	D21_2B_MODE("D21_2B_MODE"),
	D21_3_MODE("D21_3_MODE"),
	D21_3_MODE_WHITENING("D21_3_MODE_WHITENING"),
	D21_4_MODE("D21_4_MODE"),
	D36_5_MODE("D36_5_MODE"),
	D36_6_MODE("D36_6_MODE"),
	D601_1_MODE("D601_1_MODE"),
	D601_2A_MODE("D601_2A_MODE"),
	D601_2B_MODE("D601_2B_MODE"),
	D601_3A_MODE("D601_3A_MODE"),
	D601_3B_MODE("D601_3B_MODE"),
	D601_4_MODE("D601_4_MODE"),
	D601_5_MODE("D601_5_MODE"),
	D700_4_MODE("D700_4_MODE"),
	D700_5_MODE("D700_5_MODE"),
	D700_6_MODE("D700_6_MODE"),
	D701_5_MODE("D701_5_MODE"),
	D701_6_MODE("D701_6_MODE"),
	D706_5_MODE("D706_5_MODE"),
	D706_6_MODE("D706_6_MODE"),
	G4("G4"),
	G5("G5"),
	M10("M10"),
	M10_BIGTI("M10_BIGTI"),
	M10_EPLATFORM("M10_EPLATFORM"),
	M6("M6"),
	M6_BIGTI("M6_BIGTI"),
	M6_EPLATFORM("M6_EPLATFORM"),
	M7("M7"),
	M7_BIGTI("M7_BIGTI"),
	M7_EPLATFORM("M7_EPLATFORM"),
	M8("M8"),
	M8_BIGTI("M8_BIGTI"),
	M8_EPLATFORM("M8_EPLATFORM"),
	M9("M9"),
	M9_BIGTI("M9_BIGTI"),
	M9_EPLATFORM("M9_EPLATFORM"),
	STARGATE("STARGATE"),
	/**
	 * The only one of the 41 constants missing from the static list.
	 */
	UNKNOWN__("UNKNOWN__");

	/**
	 * Set once by the constructor and equal to the constant's name.
	 */
	private final String rawValue;
	/**
	 * Built once at class initialisation from values(), so it follows declaration order.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	public static final DeviceModeCompanion Companion = new DeviceModeCompanion();
	/**
	 * Type descriptor carrying the name "DeviceType".
	 */
	static final ha4 type = new ha4("DeviceType");

	private DeviceMode(String rawValue) {
		this.rawValue = rawValue;
	}

	public final String getRawValue() {
		return this.rawValue;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	static {
		// Each string matches the rawValue of the constant at the same position, up to STARGATE.
		CollectionsKt.listOf(new String[]{"D21_1_MODE", "D21_2A_MODE", "D21_2B_MODE", "D21_3_MODE", "D21_3_MODE_WHITENING", "D21_4_MODE", "D36_5_MODE", "D36_6_MODE", "D601_1_MODE", "D601_2A_MODE", "D601_2B_MODE", "D601_3A_MODE", "D601_3B_MODE", "D601_4_MODE", "D601_5_MODE", "D700_4_MODE", "D700_5_MODE", "D700_6_MODE", "D701_5_MODE", "D701_6_MODE", "D706_5_MODE", "D706_6_MODE", "G4", "G5", "M10", "M10_BIGTI", "M10_EPLATFORM", "M6", "M6_BIGTI", "M6_EPLATFORM", "M7", "M7_BIGTI", "M7_EPLATFORM", "M8", "M8_BIGTI", "M8_EPLATFORM", "M9", "M9_BIGTI", "M9_EPLATFORM", "STARGATE"});
	}
}
