/*
 * Three survey answers, including an unanswered state, each mapped to the string resource shown
 * for it.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurveyAnswer {
    UNANSWERED,
    YES,
    NO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** String resource id shown for this answer. */
    public final int getText() {
        int i;
        switch (this) {
            case UNANSWERED:
                i = 2132020053;
                break;
            case YES:
                i = 2132018231;
                break;
            case NO:
                i = 2132018217;
                break;
            default:
                Logger2.unreachable();
                i = 0;
                break;
        }
        return i;
    }
}
