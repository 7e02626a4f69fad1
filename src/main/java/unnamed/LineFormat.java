/*
 * Holds newline, indent and trailing-newline settings, with the characters checked in the
 * constructor.
 */
package unnamed;

public final class LineFormat {
    public static final LineFormat EMPTY;
    public final String indent;
    public final String newlines;
    public final boolean trailingNewline;

    static {
        EMPTY = new LineFormat("", "", false);
        // This second instance is built and then discarded; note that its arguments are in
        // constructor order, newlines first and indent second.
        new LineFormat("\n", "  ", true);
    }

    public LineFormat(String newlines, String indent, boolean trailingNewline) {
        // Any character other than the allowed ones logs an error, and throw null then raises a
        // NullPointerException.
        if (!newlines.matches("[\r\n]*")) {
            Logger2.error("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Logger2.error("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newlines = newlines;
        this.indent = indent;
        this.trailingNewline = trailingNewline;
    }
}
