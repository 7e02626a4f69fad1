/*
 * Four member kinds, each holding a MemberFlag built from the shared default tag and its kind
 * number, 0 to 3.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Objects;

public enum MemberKind {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    /**
     * Entries are built from values() once, during class initialization.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final MemberFlag flag;

    private MemberKind(int kind) {
        // requireNonNull makes enum initialization fail with a NullPointerException if the default
        // tag is null.
        this.flag = new MemberFlag(Objects.requireNonNull(FlagConstants.DEFAULT_TAG), kind);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final MemberFlag getFlag$org_jetbrains_kotlin_kotlin_metadata() {
        return this.flag;
    }
}
