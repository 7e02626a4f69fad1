/*
 * Acts as one of two block handlers chosen by kind. Kind 1, from the no-argument constructor,
 * gathers lines into data and on finalizeBlock writes them, minus trailing blank lines, into a
 * VisitableTextElement's text; its resolve builds a ParseResult from the parse state. Kind 0, from
 * the int and String constructor, holds a tag name and a TagVisitor carrying the flags and passes
 * both to the renderer; it ignores added lines and resolves to null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextHandler extends MarkdownBlockParser {
    public final int kind;
    /**
     * The tag String in kind 0; in kind 1 it must already be an ArrayList of lines, which the
     * no-argument constructor does not create.
     */
    public Serializable data;
    /**
     * A TagVisitor in kind 0, made by the constructor; a VisitableTextElement in kind 1, assigned
     * from outside.
     */
    public VisitorBase visitor;

    public TextHandler() {
        super();
        this.kind = 1;
    }

    @Override
    public void addLine(CharSequence charSequence) {
        switch (this.kind) {
            case 1:
                ((ArrayList) this.data).add(charSequence);
                return;
            default:
                return;
        }
    }

    @Override
    public void finalizeBlock() {
        switch (this.kind) {
            case 1:
                ArrayList<CharSequence> arrayList = (ArrayList) this.data;
                // Index of the last line that is not blank; trailing blank lines are dropped.
                int start = -1;
                // Scanning backwards, a line counts as blank when every char is a space, tab,
                // newline, vertical tab (11), form feed or carriage return; the first line found
                // with any other char sets start.
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    CharSequence charSequence = arrayList.get(i);
                    int length = charSequence.length();
                    int i2 = -1;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        }
                        char charAt = charSequence.charAt(i3);
                        if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != 11 && charAt != '\f' && charAt != '\r') {
                            i2 = i3;
                            break;
                        }
                        i3++;
                    }
                    if (i2 != -1) {
                        start = i;
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (int i4 = 0; i4 < start + 1; i4++) {
                    sb.append((CharSequence) arrayList.get(i4));
                    sb.append('\n');
                }
                ((VisitableTextElement) this.visitor).text = sb.toString();
                return;
            default:
                return;
        }
    }

    @Override
    public final VisitorBase getVisitor() {
        switch (this.kind) {
            case 0:
                return (TagVisitor) this.visitor;
            default:
                return (VisitableTextElement) this.visitor;
        }
    }

    @Override
    public void render(Renderer renderer) {
        switch (this.kind) {
            case 0:
                renderer.visitTag((String) this.data, (TagVisitor) this.visitor);
                return;
            default:
                return;
        }
    }

    @Override
    public final ParseResult resolve(ParseState parseState) {
        int i = this.kind;
        ParseResult parseResult = null;
        switch (i) {
            case 0:
                break;
            default:
                // A version of 4 or more gives a result built from -1, the offset plus 4 and
                // false; below that, a result comes from value only when flag is set, and
                // otherwise the result is null.
                if (parseState.version >= 4) {
                    parseResult = new ParseResult(-1, parseState.offset + 4, false);
                    break;
                } else if (parseState.flag) {
                    parseResult = ParseResult.create(parseState.value);
                    break;
                }
                break;
        }
        return parseResult;
    }

    public TextHandler(int i, String str) {
        super();
        this.kind = 0;
        TagVisitor tagVisitor = new TagVisitor();
        this.visitor = tagVisitor;
        tagVisitor.flags = i;
        this.data = str;
    }
}
