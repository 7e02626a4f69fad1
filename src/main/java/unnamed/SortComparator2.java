/*
 * A single Comparator whose kind, fixed at construction, selects one of many unrelated orderings.
 * Kinds 0 to 17 each have their own case, and any other value orders TimedItem by ascending
 * timestamp. Several cases swap their operands to sort in descending order. Kind 7 breaks ties by
 * creating kind-10 instances.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int length = -1;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                // Operands are swapped, so a larger key sorts first.
                return CoroutineLauncher.compareNullable(((KeyedItem) obj2).key, ((KeyedItem) obj).key);
            case 1:
                // Descending by count, because the operands are swapped.
                return Integer.compare(((CountedItem) obj2).count, ((CountedItem) obj).count);
            case 2:
                return CoroutineLauncher.compareNullable(((ScoredItem) obj).score, ((ScoredItem) obj2).score);
            case 3:
                File file = (File) obj;
                // Newest file first: a later lastModified sorts earlier.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 4:
                File file2 = (File) obj;
                // Reverse name order, because the operands are swapped.
                return ((File) obj2).getName().compareTo(file2.getName());
            case 5:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value and ties with -1; other values compare by
                // difference. For example, (-1,3) keeps the initial -1, (3,-1) gives 1 and (5,2)
                // gives 3.
                if (num.intValue() != -1) {
                    if (num2.intValue() != -1) {
                        length = num.intValue() - num2.intValue();
                    } else {
                        length = 1;
                    }
                } else if (num2.intValue() == -1) {
                    length = 0;
                }
                return length;
            case 6:
                // Lists must be non-empty; they are ordered by the rank of their first element,
                // ascending.
                return Integer.compare(((RankedItem) ((List) obj).get(0)).rank, ((RankedItem) ((List) obj2).get(0)).rank);
            case 7:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Compares the best entry of each list (the max under ComparatorSelector(2)) with
                // compareBest, then compares list sizes, then compares each list's max under kind
                // 10 using kind 10. Collections.max throws on an empty list, so both lists must be
                // non-empty.
                return DefaultComparison.fromSign(RankingEntry.compareBest((RankingEntry) Collections.max(list, new ComparatorSelector(2)), (RankingEntry) Collections.max(list2, new ComparatorSelector(2)))).compareSizes(list.size(), list2.size()).thenCompare((RankingEntry) Collections.max(list, new SortComparator2(10)), (RankingEntry) Collections.max(list2, new SortComparator2(10)), new SortComparator2(10)).result();
            case 8:
                // Collections.max without a comparator needs the SortableItem elements to be
                // Comparable and each list to be non-empty.
                return ((SortableItem) Collections.max((List) obj)).compareWith((SortableItem) Collections.max((List) obj2));
            case 9:
                return ((SortableItem2) ((List) obj).get(0)).compareWith((SortableItem2) ((List) obj2).get(0));
            case 10:
                RankingEntry rankingEntry = (RankingEntry) obj;
                RankingEntry rankingEntry2 = (RankingEntry) obj2;
                // Orders by rank and then by priority. Both use RankingDefaults.ordering when the
                // first entry has a boost and is enabled, and the reversed ordering otherwise;
                // only the first operand's flags choose the direction, and its owner must be
                // non-null.
                boolean z = rankingEntry.hasBoost;
                int priority = rankingEntry.priority;
                Ordering ordering = (z && rankingEntry.enabled) ? RankingDefaults.ordering : RankingDefaults.ordering.reverse();
                rankingEntry.owner.getClass();
                return Comparison.DEFAULT.thenCompare(rankingEntry.rank, rankingEntry2.rank, ordering).thenCompare(priority, rankingEntry2.priority, ordering).result();
            case 11:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first. Equal lengths are compared byte by byte as signed
                // values: {1} vs {0,0} gives -1, and {5,-1} vs {5,2} gives -3.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i3 = 0; i3 < bArr.length; i3++) {
                    byte b = bArr[i3];
                    byte b2 = bArr2[i3];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 12:
                // Orders strings by the integer before the first colon, so "10:a" vs "9:b" gives
                // 1. A non-numeric prefix throws NumberFormatException.
                return Integer.parseInt(((String) obj).split(":")[0]) - Integer.parseInt(((String) obj2).split(":")[0]);
            case 13:
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                float f = layoutNode.outerCoordinator.delegate.zIndex;
                float f2 = layoutNode2.outerCoordinator.delegate.zIndex;
                // Ascending z-index; equal z-indexes fall back to comparing tree depth.
                return f == f2 ? CoroutineLauncher.compareNullable(layoutNode.depth(), layoutNode2.depth()) : Float.compare(f, f2);
            case 14:
                ChartSegment chartSegment = (ChartSegment) obj;
                ChartSegment chartSegment2 = (ChartSegment) obj2;
                return chartSegment.startIndex - chartSegment2.startIndex;
            case 15:
                RetryConfig retryConfig = (RetryConfig) obj;
                RetryConfig retryConfig2 = (RetryConfig) obj2;
                // Descending by count, then by label, then by tag, with operands swapped at each
                // step.
                int iCompare = Integer.compare(retryConfig2.count, retryConfig.count);
                if (iCompare == 0) {
                    iCompare = retryConfig2.label.compareTo(retryConfig.label);
                    if (iCompare == 0) {
                        return retryConfig2.tag.compareTo(retryConfig.tag);
                    }
                }
                return iCompare;
            case 16:
                Runnable runnable = (Runnable) obj;
                Runnable runnable2 = (Runnable) obj2;
                runnable.getClass();
                runnable2.getClass();
                // Both runnables must be PriorityRunnable with PriorityPayload payloads, compared
                // by SharedChains.encoderChain. Any other combination logs an error and returns 0,
                // so the pair counts as equal.
                if ((runnable instanceof PriorityRunnable) && (runnable2 instanceof PriorityRunnable)) {
                    Object obj3 = ((PriorityRunnable) runnable).payload;
                    if (obj3 instanceof PriorityPayload) {
                        Object obj4 = ((PriorityRunnable) runnable2).payload;
                        if (obj4 instanceof PriorityPayload) {
                            return SharedChains.encoderChain.compare((PriorityPayload) obj3, (PriorityPayload) obj4);
                        }
                    }
                    StringBuilder sb = new StringBuilder("PriorityInfo must be of type ").append(PriorityPayload.class.getSimpleName()).append(", got ");
                    // Reached when either payload is not a PriorityPayload; the logged message
                    // names both payload classes.
                    Class<?> cls = obj3.getClass();
                    ReflectionFactory reflectionFactory = RoomGraphUtils.platform;
                    sb.append(reflectionFactory.getOrCreateKotlinClass(cls));
                    ReflectionErrors.appendSeparated(" and ", reflectionFactory.getOrCreateKotlinClass(((PriorityRunnable) runnable2).payload.getClass()), sb);
                    Logger2.error(sb.toString());
                } else {
                    Logger2.error("Runnables must be PriorityRunnableFuture");
                }
                return 0;
            case 17:
                byte[] bArr3 = (byte[]) obj;
                byte[] bArr4 = (byte[]) obj2;
                // Lexicographic order over signed bytes. The same reference gives 0, null sorts
                // first, the first differing byte decides, and otherwise the shorter array sorts
                // first, so {1,2} vs {1,2,0} gives -1.
                if (bArr3 != bArr4) {
                    if (bArr3 != null) {
                        if (bArr4 == null) {
                            return 1;
                        }
                        while (i2 < Math.min(bArr3.length, bArr4.length)) {
                            byte b3 = bArr3[i2];
                            byte b4 = bArr4[i2];
                            if (b3 != b4) {
                                return b3 - b4;
                            }
                            i2++;
                        }
                        return bArr3.length != bArr4.length ? bArr3.length - bArr4.length : 0;
                    }
                    return -1;
                }
                return 0;
            default:
                // Any kind outside 0 to 17 orders TimedItem by ascending timestamp.
                return Long.compare(((TimedItem) obj).timestamp, ((TimedItem) obj2).timestamp);
        }
    }
}
