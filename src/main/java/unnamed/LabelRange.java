/*
 * An immutable named range with start and end bounds and a priority.
 */
package unnamed;

public final class LabelRange {

   public final String name;
   public final int start;
   public final int end;
   public final int priority;

    public LabelRange(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
        // Without an explicit priority, the range gets -1.
        this.priority = -1;
    }

    public LabelRange(String name, int start, int end, int priority) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.priority = priority;
    }
}
