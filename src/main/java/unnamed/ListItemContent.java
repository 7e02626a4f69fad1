/*
 * Item lambda for a list. It takes an item scope, an index, a composer and change flags, works out
 * which inputs changed, and then either draws items[index] or skips. Kind 0 draws a
 * LibraryQuickGuideGroup with BrushingTipsScreen.quickGuideGroup. Other kinds draw a TrackEntry
 * with BackPressedBinder.trackEntryItem. items and content are fields with no constructor setter,
 * so they are assigned before invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ListItemContent implements h95 {
    public ArrayList items;
    public kotlin.Function content;
    public final int kind;

    public ListItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object pair, Object index, Object scope, Object flags) {
        // Kind 0 reads items as LibraryQuickGuideGroup and content as ValueTransform; any other
        // kind reads TrackEntry and Function2.
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlagIfFalse = 16;
        int changedFlagIfTrue = 2;
        switch (kind) {
            case 0:
                {
                    ValuePair valuePair = (ValuePair) pair;
                    int intValue = ((Number) index).intValue();
                    ComposeScope composeScope = (ComposeScope) scope;
                    int intValue1 = ((Number) flags).intValue();
                    // Collect change flags for the item and its index before deciding to recompose
                    int changed;
                    // When bits 1–2 (mask 6) are clear, the pair's state has not been reported, so
                    // composer.f is asked. true adds 4 and false adds 2, so flags 0 with f true
                    // gives 4.
                    if ((intValue1 & 6) == 0) {
                        changed = intValue1 | (((ga2) composeScope).f(valuePair) ? 4 : changedFlagIfTrue);
                    } else {
                        changed = intValue1;
                    }
                    // Same pattern for the index in bits 4–5: d returning true adds 32 and false
                    // adds 16.
                    if ((intValue1 & 0x30) == 0) {
                        changed |= ((ga2) composeScope).d(intValue) ? 32 : changedFlagIfFalse;
                    }
                    // This is false only when bit 0 is clear and bits 1, 4 and 7 are set (0x92 =
                    // 146). For example, changed 0x92 gives false and 0x96 gives true.
                    boolean needsUpdate = (changed & 0x93) != 146;
                    int skipFlag = changed & 1;
                    ga2 composer = (ga2) composeScope;
                    if (composer.N(skipFlag, needsUpdate)) {
                        // The index argument reads the list directly, so an index out of range
                        // throws. An element of another type fails the cast.
                        LibraryQuickGuideGroup group = (LibraryQuickGuideGroup) items.get(intValue);
                        // W opens a group with a fixed key and p(false) follows the item call, so
                        // the two bracket the drawn item.
                        composer.W(1564199168);
                        BrushingTipsScreen.quickGuideGroup(group, (ValueTransform) content, null, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    ValuePair valuePair = (ValuePair) pair;
                    int intValue = ((Number) index).intValue();
                    ComposeScope composeScope = (ComposeScope) scope;
                    int intValue1 = ((Number) flags).intValue();
                    int changed;
                    if ((intValue1 & 6) == 0) {
                        changed = intValue1 | (((ga2) composeScope).f(valuePair) ? 4 : changedFlagIfTrue);
                    } else {
                        changed = intValue1;
                    }
                    if ((intValue1 & 0x30) == 0) {
                        changed |= ((ga2) composeScope).d(intValue) ? 32 : changedFlagIfFalse;
                    }
                    boolean needsUpdate = (changed & 0x93) != 146;
                    int skipFlag = changed & 1;
                    ga2 composer = (ga2) composeScope;
                    if (composer.N(skipFlag, needsUpdate)) {
                        // Same lookup as kind 0, but each element is cast to TrackEntry and
                        // content to Function2.
                        TrackEntry trackEntry = (TrackEntry) items.get(intValue);
                        composer.W(1125067058);
                        BackPressedBinder.trackEntryItem(trackEntry, (Function2) content, null, composer, 8);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
