/*
 * Lists the app variants known to a GraphQL schema, each holding its raw string value. The enum
 * type is registered under the name "Client".
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppVariant {
    /**
     * Every constant's raw value equals its own name.
     */
    DEVELOPER_DASHBOARD("DEVELOPER_DASHBOARD"),
    ORALB_MAPP("ORALB_MAPP"),
    ORALB_STARGATE("ORALB_STARGATE"),
    UNKNOWN__("UNKNOWN__");
    /**
     * The read-only entry list covers all four constants, UNKNOWN__ included.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final AppVariantCompanion Companion = new AppVariantCompanion();
    static final GraphqlEnumType type;

    static {
        CollectionHelpers.listOf(new String[]{"DEVELOPER_DASHBOARD", "ORALB_MAPP", "ORALB_STARGATE"});
        type = new GraphqlEnumType("Client");
    }

    private final String rawValue;

    AppVariant(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Gives the exact string used for this constant in GraphQL data.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
