/*
 * Enum of two scopes, each carrying the string returned by getValue. The static initializer
 * creates the entries list and the companion after the constants.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeChatScope {
    USER_INFO("snsapi_userinfo"),
    BASE("snsapi_base");
    private static final EnumEntries entries;
    public static final WeChatScopeCompanion Companion;
    private final String value;
    static {
        // entries wraps values() once, so getEntries returns the same object on every call.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new WeChatScopeCompanion();
    }
    
    WeChatScope(final String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
    
    public final String getValue() {
        return this.value;
    }
}
