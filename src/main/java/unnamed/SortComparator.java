/*
 * A single Comparator whose ordering is picked by kind, covering focus and layout-tree order,
 * declaration ranking, on-screen bounds, and field-based orders over many model types. Most kinds
 * compare one numeric or comparable field ascending; kinds 9, 11, 13, 16 and 23 swap the operands
 * to sort descending. The named constants fix commonly used kinds. Any kind without its own case,
 * such as 29, compares boxed longs.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay;

import java.util.Comparator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    public static final SortComparator FOCUS_PATH_ORDER = new SortComparator(0);
    public static final SortComparator DESCRIPTOR_ORDER = new SortComparator(1);
    public static final SortComparator HASH_ORDER = new SortComparator(2);
    public static final SortComparator NAME_ORDER = new SortComparator(3);
    public static final SortComparator MEASURE_ORDER = new SortComparator(29);

    // Ranks a declaration by its kind; higher ranks sort first.
    public static int classifyDescriptor(KotlinType type) {
        // A null argument is reported with code 36, and then throw null raises a
        // NullPointerException.
        if (type == null) {
            DescriptorChecks.reportNull(36);
            throw null;
        }
        int marker = DescriptorChecks.marker;
        // The checks run in this order, so the first match decides, from enum entry at 8 down to
        // type alias at 1. A declaration with a receiver ranks one below the same kind without
        // one, and anything else ranks 0.
        if (DescriptorChecks.isKind(type, DescriptorKind.ENUM_ENTRY)) {
            return 8;
        }
        if (type instanceof ConstructorDecl) {
            return 7;
        }
        if (type instanceof PropertyDecl) {
            if (((PropertyDecl) type).getReceiverParameter() == null) {
                return 6;
            }
            return 5;
        }
        if (type instanceof FunctionDecl) {
            if (((FunctionDecl) type).getReceiverParameter() == null) {
                return 4;
            }
            return 3;
        }
        if (type instanceof FunctionDescriptorBase) {
            return 2;
        }
        if (type instanceof TypeAliasDecl) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                final FocusNode w1 = (FocusNode) o1;
                final FocusNode w2 = (FocusNode) o2;
                // Nodes with a valid layout sort before those without, and two without compare
                // equal.
                if (ListUtils.hasValidLayout(w1) && ListUtils.hasValidLayout(w2)) {
                    final LayoutNode closestLayoutNode1 = BlendModeHelper.getNodeCoordinator(w1);
                    final LayoutNode closestLayoutNode2 = BlendModeHelper.getNodeCoordinator(w2);
                    // Focus targets on the same layout node compare equal; otherwise their
                    // positions in the layout tree decide.
                    if (!Intrinsics.areEqual(closestLayoutNode1, closestLayoutNode2)) {
                        // Ancestor chains, root first.
                        Object[] path1 = new LayoutNode[16];
                        int size1 = 0;
                        // The walk ends after the root, whose parent is null.
                        for (LayoutNode node = closestLayoutNode1; node != null; node = node.getParent()) {
                            int newSize = size1 + 1;
                            if (path1.length < newSize) {
                                int oldLength = path1.length;
                                Object[] grown = new Object[Math.max(newSize, oldLength * 2)];
                                System.arraycopy(path1, 0, grown, 0, oldLength);
                                path1 = grown;
                            }
                            if (size1 != 0) {
                                System.arraycopy(path1, 0, path1, 1, size1);
                            }
                            path1[0] = node;
                            size1++;
                        }
                        Object[] path2 = new LayoutNode[16];
                        int size2 = 0;
                        for (LayoutNode node = closestLayoutNode2; node != null; node = node.getParent()) {
                            int newSize = size2 + 1;
                            if (path2.length < newSize) {
                                int oldLength = path2.length;
                                Object[] grown = new Object[Math.max(newSize, oldLength * 2)];
                                System.arraycopy(path2, 0, grown, 0, oldLength);
                                path2 = grown;
                            }
                            if (size2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, size2);
                            }
                            path2[0] = node;
                            size2++;
                        }
                        // Paths are compared from the root up to the length of the shorter one,
                        // and the first differing pair is ordered by place order. For example,
                        // root, A, B against root, A, C compares B with C.
                        final int last = Math.min(size1 - 1, size2 - 1);
                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(path1[i], path2[i])) {
                                    return ObjectUtils.compare(((LayoutNode) path1[i]).getPlaceOrder(), ((LayoutNode) path2[i]).getPlaceOrder());
                                }
                                if (i == last) {
                                    break;
                                }
                                ++i;
                            }
                        }
                        // Reached when no pair differs within the shorter path, for example when
                        // one node is an ancestor of the other.
                        ErrorReporter.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return 0;
                }
                else {
                    if (ListUtils.hasValidLayout(w1)) {
                        return -1;
                    }
                    return ListUtils.hasValidLayout(w2) ? 1 : 0;
                }
            }
            case 1: {
                final KotlinType type = (KotlinType)o1;
                final KotlinType type2 = (KotlinType)o2;
                // Operands are swapped so higher ranks come first; equal ranks fall back to enum
                // entries comparing equal, then to name order.
                final int rankDiff = classifyDescriptor(type2) - classifyDescriptor(type);
                Integer result;
                if (rankDiff != 0) {
                    result = rankDiff;
                } else if (DescriptorChecks.isKind(type, DescriptorKind.ENUM_ENTRY) && DescriptorChecks.isKind(type2, DescriptorKind.ENUM_ENTRY)) {
                    result = 0;
                } else {
                    Identifier name = type.getName();
                    Identifier name2 = type2.getName();
                    // String.compareTo is case-sensitive and orders by UTF-16 code units.
                    int byName = name.text.compareTo(name2.text);
                    if (byName != 0) {
                        result = byName;
                    } else {
                        result = null;
                    }
                }
                if (result != null) {
                    return result;
                }
                return 0;
            }
            case 2: {
                final LayoutNode layoutNode = (LayoutNode)o1;
                final LayoutNode layoutNode2 = (LayoutNode)o2;
                // Deeper nodes come first, and equal depths are ordered by hashCode.
                final int a2 = ObjectUtils.compare(layoutNode2.depth, layoutNode.depth);
                return (a2 != 0) ? a2 : ObjectUtils.compare(layoutNode.hashCode(), layoutNode2.hashCode());
            }
            case 3: {
                final ResourceSource treeComparableElement = (ResourceSource)o1;
                final ResourceSource treeComparableElement2 = (ResourceSource)o2;
                final FloatRect h = treeComparableElement.getBounds();
                final FloatRect h2 = treeComparableElement2.getBounds();
                // Rightmost boxes come first, then top and bottom ascending, then larger left
                // first; each assignment inside the condition runs only while the earlier keys
                // tie.
                int n = Float.compare(h2.right, h.right);
                if (n == 0 && (n = Float.compare(h.top, h2.top)) == 0 && (n = Float.compare(h.bottom, h2.bottom)) == 0) {
                    n = Float.compare(h2.left, h.left);
                }
                return n;
            }
            case 4: {
                return Comparisons.compareValues(DescriptorNames.getFqName((FunctionDescriptorBase)o1).path.value, DescriptorNames.getFqName((FunctionDescriptorBase)o2).path.value);
            }
            case 5: {
                return Comparisons.compareValues(((ContentModel)o1).sortKey, ((ContentModel)o2).sortKey);
            }
            case 6: {
                final LayoutNode layoutNode3 = (LayoutNode)o1;
                final LayoutNode layoutNode4 = (LayoutNode)o2;
                // Same as kind 2, but shallower nodes come first.
                final int a3 = ObjectUtils.compare(layoutNode3.depth, layoutNode4.depth);
                return (a3 != 0) ? a3 : ObjectUtils.compare(layoutNode3.hashCode(), layoutNode4.hashCode());
            }
            case 7: {
                return Comparisons.compareValues(((PropertyBase)o1).getName(), ((PropertyBase)o2).getName());
            }
            case 8: {
                return Integer.valueOf(((PositionedItem) o1).position).compareTo(((PositionedItem)o2).position);
            }
            case 9: {
                // Operands are reversed, so larger values come first.
                return ((Comparable) ((Event2) o2).value).compareTo((Object) ((Event2) o1).value);
            }
            case 10: {
                return Integer.valueOf(((FeedbackSurvey) o1).order).compareTo(((FeedbackSurvey)o2).order);
            }
            case 11: {
                return ((Comparable) ((ScoredItem)o2).score).compareTo((Object) ((ScoredItem)o1).score);
            }
            case 12: {
                return Long.valueOf(((HistorySessionDisplay) o1).startTime).compareTo(((HistorySessionDisplay)o2).startTime);
            }
            case 13: {
                // Newest session first, the reverse of kind 12.
                return Long.valueOf(((HistorySessionDisplay) o2).startTime).compareTo(((HistorySessionDisplay)o1).startTime);
            }
            case 14: {
                return Integer.valueOf(((MissionCard)o1).getPriority()).compareTo(((MissionCard)o2).getPriority());
            }
            case 15: {
                return Long.valueOf(((RoutineDisplayItem)o1).timestamp).compareTo(((RoutineDisplayItem)o2).timestamp);
            }
            case 16: {
                return Long.valueOf(((SelfAssessmentDisplay)o2).getAssessmentDate()).compareTo(((SelfAssessmentDisplay)o1).getAssessmentDate());
            }
            case 17: {
                final MatchRule rule1 = (MatchRule)o1;
                final MatchRule rule2 = (MatchRule)o2;
                final RuleScope scope = KClassImplBase.DEFAULT;
                // A null result from MatchRules counts as equal.
                final Integer result = MatchRules.compare(rule1, rule2);
                if (result != null) {
                    return result;
                }
                return 0;
            }
            case 18:
                return ((Comparable)o1).compareTo((Comparable)o2);
            case 19:
                return Integer.valueOf(((RankedEntry)o1).rank).compareTo(((RankedEntry)o2).rank);
            case 20: {
                final SessionData sessionData = (SessionData) o1;
                final SessionData sessionData2 = (SessionData)o2;
                return Long.valueOf(sessionData.recordedAt).compareTo(sessionData2.recordedAt);
            }
            case 21: {
                final OtaFirmwareInfo f = (OtaFirmwareInfo) o1;
                final OtaFirmwareInfo f2 = (OtaFirmwareInfo)o2;
                // Versions are compared as integers, so 10 sorts after 9; a version that is not a
                // plain integer makes parseInt throw NumberFormatException.
                return Integer.valueOf(Integer.parseInt(f.version)).compareTo(Integer.parseInt(f2.version));
            }
            case 22:
                // Byte comparison is signed, so a code of 0x80 or above sorts before 0x00.
                return Byte.valueOf(((DeviceEntry) o1).info.getCharacteristic().getValue()).compareTo(((DeviceEntry)o2).info.getCharacteristic().getValue());
            case 23: {
                return Long.valueOf(((TimedRecord)o2).time).compareTo(((TimedRecord)o1).time);
            }
            case 24: {
                return Long.valueOf(((NotificationConfig)o1).getTimestamp()).compareTo(((NotificationConfig)o2).getTimestamp());
            }
            case 25:
                return Comparisons.compareValues((Integer) ((Map.Entry)o1).getKey(), (Integer) ((Map.Entry)o2).getKey());
            case 26:
                return Comparisons.compareValues(((SortableEntry) o1).key, ((SortableEntry)o2).key);
            case 27: {
                final BrushSession brushSession = (BrushSession) o1;
                final BrushSession brushSession2 = (BrushSession)o2;
                final GuidedSessionData guided = brushSession.guidedData;
                // A session without guided data counts as starting at 0, so it sorts before
                // sessions with a positive start time.
                long e = 0L;
                if (guided != null) {
                    e = guided.startTime;
                }
                final GuidedSessionData guided2 = brushSession2.guidedData;
                return Long.valueOf(e).compareTo((guided2 != null) ? guided2.startTime : 0L);
            }
            case 28:
                return Float.valueOf(((WeightedValue)o1).weight).compareTo(((WeightedValue)o2).weight);
            default: {
                // Both operands are unboxed as Long, so a null operand throws
                // NullPointerException.
                return Long.compare((Long) o1, (Long)o2);
            }
        }
    }
}
