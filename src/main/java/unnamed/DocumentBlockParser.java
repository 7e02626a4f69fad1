/*
 * Parses a fenced block line by line. The first added line becomes the header, later lines form
 * the body, and finish copies the cleaned header and the body into the TokenNode that getSettings
 * returns. The constructor stores the fence character and two offsets. parseContinuation uses them
 * to find the closing line and to strip leading indentation from content lines.
 */
package unnamed;

public final class DocumentBlockParser extends MarkdownBlockParser {
    public String header;
    public final TokenNode settings = new TokenNode();
    public final StringBuilder body = new StringBuilder();

    public DocumentBlockParser(char c, int i, int i2) {
        this.settings.charValue = c;
        this.settings.startOffset = i;
        this.settings.endOffset = i2;
    }

    @Override
    public final void addLine(CharSequence charSequence) {
        String str = this.header;
        if (str == null) {
            this.header = charSequence.toString();
        } else {
            this.body.append(charSequence).append('\n');
        }
    }

    @Override
    public final void finish() {
        // addLine must have run at least once before this, or header is null and trim throws.
        String clean = TextCleaner.clean(this.header.trim());
        TokenNode tokenNode = this.settings;
        tokenNode.name = clean;
        tokenNode.label = this.body.toString();
    }

    @Override
    public final VisitorBase getSettings() {
        return this.settings;
    }

    @Override
    public final ParseResult parseContinuation(LineContext lineContext) {
        int i = lineContext.start;
        int i2 = lineContext.index;
        CharSequence charSequence = lineContext.text;
        // A line closes the block only if it is indented under 4 columns, indexOfChar's result
        // minus start reaches startOffset, and nothing but whitespace follows up to the end of the
        // line.
        if (lineContext.indent < 4) {
            TokenNode tokenNode = this.settings;
            char c = tokenNode.charValue;
            int i3 = tokenNode.startOffset;
            int indexOfChar = CollectionUtils.indexOfChar(c, i, charSequence.length(), charSequence) - i;
            if (indexOfChar >= i3 && CollectionUtils.skipWhitespace(charSequence, i + indexOfChar, charSequence.length()) == charSequence.length()) {
                return new ParseResult(-1, -1, true);
            }
        }
        int i4 = this.settings.endOffset;
        int length = charSequence.length();
        // Skips at most endOffset spaces and stops at the first other character. With endOffset 2
        // and three leading spaces, content resumes at index plus 2.
        while (i4 > 0 && i2 < length && charSequence.charAt(i2) == ' ') {
            i4--;
            i2++;
        }
        return ParseResult.atIndex(i2);
    }
}
