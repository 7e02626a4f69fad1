/*
 * A single Comparator whose kind, fixed at construction, chooses which of nine orderings compare
 * applies. Each case casts both arguments to the type it expects, so objects of any other type
 * throw ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class ComparatorSelector implements Comparator {
    public final int kind;

    public ComparatorSelector(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MediaFormat2 firstFormat = (MediaFormat2) obj;
                MediaFormat2 secondFormat = (MediaFormat2) obj2;
                // Sorts descending by j. Comparing j=5 with j=3 gives 3 - 5 = -2, so the 5 comes
                // first.
                return secondFormat.j - firstFormat.j;
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Compares only the first ir2.f characters of each name; a name shorter than that
                // makes substring throw.
                return file.getName().substring(0, ir2.f).compareTo(file2.getName().substring(0, ir2.f));
            case 2:
                return t53.c((t53) obj, (t53) obj2);
            case 3:
                y19 firstPair = (y19) obj;
                y19 secondPair = (y19) obj2;
                // Sorts pairs by their span b - a, smallest first. For example, (2,5) with span 3
                // comes before (1,10) with span 9.
                return (((Number) firstPair.b).intValue() - ((Number) firstPair.a).intValue()) - (((Number) secondPair.b).intValue() - ((Number) secondPair.a).intValue());
            case 4:
                return b36.A(((Renderable) obj).a, ((Renderable) obj2).a);
            case 5:
                return ((ef0) ((gq2) obj)).a.compareTo(((ef0) ((gq2) obj2)).a);
            case 6:
                return Float.compare(((ChartSegment) obj).scale, ((ChartSegment) obj2).scale);
            case 7:
                RetryConfig retryConfig = (RetryConfig) obj;
                RetryConfig retryConfig2 = (RetryConfig) obj2;
                // A higher limit comes first. Ties are broken by label, then by tag.
                int compare = Integer.compare(retryConfig2.limit, retryConfig.limit);
                if (compare == 0 && (compare = retryConfig.label.compareTo(retryConfig2.label)) == 0) {
                    return retryConfig.tag.compareTo(retryConfig2.tag);
                }
                return compare;
            default:
                return Integer.compare(((qsc) obj).a.b, ((qsc) obj2).a.b);
        }
    }
}
