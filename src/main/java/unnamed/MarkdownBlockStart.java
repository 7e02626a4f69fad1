/*
 * Block-start detection for a Markdown parser. blockType selects one of four checks run against
 * the current line: code fence, HTML block, list item or thematic break. Each check reads the
 * line, the first non-space position and the indent from ParserState. It returns null when the
 * line opens nothing, or a BlockStart that wraps the new parser(s) and records where parsing
 * resumes. The matched parser supplies context, such as whether a paragraph is open and whether an
 * existing list can take a new item.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.regex.Pattern;

public final class MarkdownBlockStart extends BlockStartParser {

    /**
     * 0 fence, 1 HTML, 2 list; any other value, including negatives, falls through to the
     * thematic-break check.
     */
    public final int blockType;

    public MarkdownBlockStart(int blockType) {
        this.blockType = blockType;
    }

    @Override
    public final BlockStart tryOpen(ParserState state, PolymorphicWrapper matched) {
        switch (blockType) {
            case 0:
                return tryCodeFence(state, matched);
            case 1:
                return tryHtmlBlock(state, matched);
            case 2:
                return tryListBlock(state, matched);
            default:
                return tryThematicBreak(state, matched);
        }
    }

    private BlockStart tryCodeFence(ParserState state, PolymorphicWrapper matched) {
        DocumentBlockParser fence;
        // Four or more columns of indent make the line indented code, so no fence can open; the
        // other three checks apply the same rule.
        if (state.indent >= 4) return null;

        int start = state.nextNonSpace;
        CharSequence line = state.line;
        int length = line.length();
        int backtickCount = 0;
        int tildeCount = 0;
        // Counts the leading run of fence characters. The run ends at the first character that
        // differs from the one it began with.
        for (int pos = start; pos < length; pos++) {
            char charAt = line.charAt(pos);
            if (charAt == '`' && tildeCount == 0) {
                backtickCount++;
            } else if (charAt == '~' && backtickCount == 0) {
                tildeCount++;
            } else {
                break;
            }
        }

        // "```js" counts 3 backticks, and the scan from position 3 finds no backtick, so a
        // length-3 fence opens; "``` a`b" is rejected. In "``~" counting stops at the tilde, and
        // two backticks open nothing.
        if (backtickCount >= 3 && tildeCount == 0) {
            // A backtick fence may not contain further backticks on its line
            int infoStart = start + backtickCount;
            int lineLength = line.length();
            int backtickPos = -1;
            int pos = infoStart;
            while (true) {
                if (pos >= lineLength) break;
                if (line.charAt(pos) == '`') {
                    backtickPos = pos;
                    break;
                }
                pos++;
            }
            if (backtickPos == -1) {
                fence = new DocumentBlockParser('`', backtickCount, state.indent);
            } else {
                fence = null;
            }
        } else if (tildeCount >= 3 && backtickCount == 0) {
            // Tilde fences skip the info-string scan, so backticks after ~~~ are allowed.
            fence = new DocumentBlockParser('~', tildeCount, state.indent);
        } else {
            fence = null;
        }

        if (fence != null) {
            BlockStart result = BlockStart.of(fence);
            // Parsing resumes right after the fence run: start 2 with fenceLength 3 gives index 5.
            result.index = start + fence.block.fenceLength;
            return result;
        }
        return null;
    }

    private BlockStart tryHtmlBlock(ParserState state, PolymorphicWrapper matched) {
        int start = state.nextNonSpace;
        CharSequence line = state.line;

        if (state.indent >= 4) return null;
        // Expects nextNonSpace to be inside the line; only lines whose first non-space character
        // is '<' go further.
        if (line.charAt(start) != '<') return null;

        // Kinds 1 to 7 are tried in order, and the first opening pattern that matches wins, so
        // earlier kinds take priority.
        for (int kind = 1; kind <= 7; kind++) {
            // The last kind is skipped while the current block is a paragraph
            if (kind == 7 && ((MarkdownBlockParser) matched.delegate).getBlock() instanceof ParagraphNode) {
                continue;
            }

            // BLOCK_PATTERNS is indexed by kind directly, so it needs entries 1 through 7, each
            // pairing an opening pattern with the closing pattern kept on the new parser.
            Pattern[] patterns = HtmlBlockParser.BLOCK_PATTERNS[kind];
            Pattern pattern = patterns[0];
            Pattern pattern2 = patterns[1];

            // find() searches anywhere in the rest of the line, so any anchoring to the '<' must
            // come from the pattern itself.
            if (!pattern.matcher(line.subSequence(start, line.length())).find()) continue;

            HtmlBlockParser htmlNode = new HtmlBlockParser();
            htmlNode.block = new ElbAcceptor();
            htmlNode.finished = false;

            JsonDecoder htmlBlockParser = new JsonDecoder(1, false);
            htmlBlockParser.index = 0;
            htmlBlockParser.value = new StringBuilder();

            // The fences publish the content buffer and closing pattern before the parser leaves
            // this method inside the BlockStart.
            VarHandle.storeStoreFence();
            htmlNode.content = htmlBlockParser;
            htmlNode.closingPattern = pattern2;
            VarHandle.storeStoreFence();

            BlockStart result = BlockStart.of(htmlNode);
            // Resumes at state.index instead of past the match, so the matched text is left for
            // the HTML block parser.
            result.index = state.index;
            return result;
        }
        return null;
    }

    private BlockStart tryListBlock(ParserState state, PolymorphicWrapper matched) {
        MarkdownBlockParser lane = (MarkdownBlockParser) matched.delegate;
        int indent = state.indent;
        if (indent >= 4) return null;

        int start = state.nextNonSpace;
        // Column of the marker itself: the current column plus the indent before it.
        int markerColumn = state.column + indent;

        StringBuilder sb = null;
        // A paragraph counts as open only when the matched parser is a
        // LinkReferenceDefinitionParser with non-empty content.
        if (lane instanceof LinkReferenceDefinitionParser std) {
            sb = std.state.content;
            if (sb.length() == 0) sb = null;
        }
        boolean inParagraph = sb != null;

        CharSequence line = state.line;
        ExpiryRecord record = null;
        char charAt = line.charAt(start);

        // A bullet needs a following space, a tab or the end of the line, so "-x" is not an item.
        if (charAt == '*' || charAt == '+' || charAt == '-') {
            int afterMarker = start + 1;
            char next;
            if (afterMarker >= line.length() || (next = line.charAt(afterMarker)) == '\t' || next == ' ') {
                CharPropertyNode node = new CharPropertyNode();
                node.charValue = charAt;
                record = new ExpiryRecord(afterMarker, node);
            }
        } else {
            // An ordered marker is 1 to 9 digits, then '.' or ')', then a space, a tab or the end
            // of the line. "12) a" gives count 12 and symbol ')'. A non-digit, a delimiter with no
            // digits, or a tenth digit opens nothing.
            int length = line.length();
            int pos = start;
            int digits = 0;
            while (pos < length) {
                char ch = line.charAt(pos);
                if (ch == ')' || ch == '.') {
                    if (digits >= 1) {
                        int afterMarker = pos + 1;
                        char next;
                        if (afterMarker >= line.length() || (next = line.charAt(afterMarker)) == '\t' || next == ' ') {
                            String numberSub = line.subSequence(start, pos).toString();
                            CharNode node = new CharNode();
                            node.count = Integer.parseInt(numberSub);
                            node.symbol = ch;
                            record = new ExpiryRecord(afterMarker, node);
                        }
                    }
                    break;
                } else if (ch < '0' || ch > '9') {
                    break;
                } else {
                    digits++;
                    // The nine-digit cap keeps the later parseInt within int range.
                    if (digits > 9) break;
                    pos++;
                }
            }
        }

        JsonDecoder facadeSpace = null;

        if (record != null) {
            VisitableBase marker = (VisitableBase) record.value;
            int pos = record.position;
            // Column just after the marker: "1." at markerColumn 2 has pos - start = 2, giving
            // contentColumn 4.
            int contentColumn = pos - start + markerColumn;
            int length = line.length();
            int column = contentColumn;
            boolean hasContent = false;
            while (pos < length) {
                char ch = line.charAt(pos);
                if (ch == '\t') {
                    // A tab advances to the next multiple of 4, so from column 5 it moves to
                    // column 8.
                    column = (4 - (column % 4)) + column;
                } else if (ch == ' ') {
                    column++;
                } else {
                    hasContent = true;
                    break;
                }
                pos++;
            }

            // Inside a paragraph only an empty-free item, ordered ones starting at 1, may open a list
            if (!inParagraph || !((marker instanceof CharNode && ((CharNode) marker).count != 1) || !hasContent)) {
                int newColumn;
                // With no content, or with a gap wider than 4 columns, the item indent is one
                // column past the marker. For "-" at column 0 followed by 6 spaces, column reaches
                // 7, the gap of 6 exceeds 4, and newColumn is 2.
                if (!hasContent || column - contentColumn > 4) {
                    newColumn = contentColumn + 1;
                } else {
                    newColumn = column;
                }

                // The JsonDecoder here only carries the marker in value and the chosen column in
                // index into the next step.
                facadeSpace = new JsonDecoder(9, false);
                facadeSpace.value = marker;
                facadeSpace.index = newColumn;
                VarHandle.storeStoreFence();
            }
        }

        if (facadeSpace != null) {
            VisitableBase blueSymbol = (VisitableBase) facadeSpace.value;
            int newIndent = facadeSpace.index;
            // The content column relative to the line's current column becomes the item's content
            // indent.
            int innerIndent = newIndent - state.column;

            ListBlock charProperty = new ListBlock();
            charProperty.node = new VisitableNode();
            charProperty.contentIndent = innerIndent;
            VarHandle.storeStoreFence();

            BlockStart result;

            // When the matched parser is already a list whose marker has the same bullet
            // character, or the same ordered delimiter, only a new item is returned. '-' after '-'
            // continues the list, while '*' after '-' or ')' after '.' starts a new one. Start
            // numbers are not compared.
            if (lane instanceof AbortCounterTrigger std2) {
                VisitableBase redNode = std2.session;
                if ((((redNode instanceof CharPropertyNode) && (blueSymbol instanceof CharPropertyNode))
                        ? Character.valueOf(((CharPropertyNode) redNode).charValue).equals(Character.valueOf(((CharPropertyNode) blueSymbol).charValue))
                        : ((redNode instanceof CharNode) && (blueSymbol instanceof CharNode))
                        ? Character.valueOf(((CharNode) redNode).symbol).equals(Character.valueOf(((CharNode) blueSymbol).symbol))
                        : false)) {
                    result = BlockStart.of(charProperty);
                    // The resume position is given as a column here, unlike the index used by the
                    // fence, HTML and break checks.
                    result.column = newIndent;
                    return result;
                }
            }

            AbortCounterTrigger cweCleanupSession = new AbortCounterTrigger();
            cweCleanupSession.session = blueSymbol;
            VarHandle.storeStoreFence();
            // A new list starts tight; the flag is set on the marker object that the list keeps as
            // session.
            blueSymbol.tight = true;

            // The new list and its first item are returned together, the list first.
            result = BlockStart.of(cweCleanupSession, charProperty);
            result.column = newIndent;
            return result;
        }

        return null;
    }

    private BlockStart tryThematicBreak(ParserState state, PolymorphicWrapper matched) {
        if (state.indent >= 4) return null;

        int start = state.nextNonSpace;
        CharSequence line = state.line;
        int length = line.length();
        int hyphenCount = 0;
        int underscoreCount = 0;
        int asteriskCount = 0;

        // Spaces and tabs are skipped; any character other than *, - or _ rejects the line at
        // once.
        for (int pos = start; pos < length; pos++) {
            char charAt = line.charAt(pos);
            switch (charAt) {
                case '\t':
                case ' ':
                    break;
                case '*':
                    asteriskCount++;
                    break;
                case '-':
                    hyphenCount++;
                    break;
                case '_':
                    underscoreCount++;
                    break;
                default:
                    return null;
            }
        }

        // The line needs at least three of one character and none of the others: "- - -" and "***"
        // qualify, while "-*-" and "--" do not.
        boolean valid = (hyphenCount >= 3 && underscoreCount == 0 && asteriskCount == 0)
                || (underscoreCount >= 3 && hyphenCount == 0 && asteriskCount == 0)
                || (asteriskCount >= 3 && hyphenCount == 0 && underscoreCount == 0);

        if (valid) {
            ThematicBreakNode bluePortal = new ThematicBreakNode(1);
            bluePortal.block = new ThematicBreakState();
            VarHandle.storeStoreFence();
            BlockStart result = BlockStart.of(bluePortal);
            // The whole line is consumed, so parsing resumes at its end.
            result.index = line.length();
            return result;
        }

        return null;
    }
}
