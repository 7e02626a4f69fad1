/*
 * Tracks blank lines while a block stays open: onCheck flags each blank line and resets the count,
 * counts later non-blank lines, and always continues at the line's index. A VisitableNode child
 * accepted after exactly one such line clears the compact flag.
 */
package unnamed;

public final class AbortCounterTrigger extends MarkdownBlockParser {
    public VisitableBase result;
    public boolean awaitingClose;
    public int eventCount;

    @Override
    public final boolean accepts(VisitorBase visitorBase) {
        if (visitorBase instanceof VisitableNode) {
            // A single line after a blank one between children clears the compact flag.
            if (this.awaitingClose && this.eventCount == 1) {
                this.result.compact = false;
                this.awaitingClose = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final VisitorBase getState() {
        return this.result;
    }

    @Override
    public final boolean isRecordable() {
        return true;
    }

    @Override
    public final ContinueResult onCheck(LineState state) {
        if (state.blank) {
            this.awaitingClose = true;
            this.eventCount = 0;
        } else if (this.awaitingClose) {
            this.eventCount++;
        }
        return ContinueResult.atIndex(state.index);
    }
}
