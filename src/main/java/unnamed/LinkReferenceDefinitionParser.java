/*
 * Recognizes link reference definitions such as [label]: destination "title" one line at a time,
 * with a state machine kept in an EntryBuilder that survives between parse calls, so labels,
 * destinations and titles can span lines. Every line is first appended to textBuilder, and a
 * completed definition clears it, so whatever text remains is ordinary paragraph text. Any
 * mismatch switches the state to PARAGRAPH, after which later lines are only collected.
 * finishBlock removes the paragraph node when nothing remains, and renderBlock hands any leftover
 * text to the inline parser.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class LinkReferenceDefinitionParser extends MarkdownBlockParser {
   public ParagraphNode paragraph;
   public EntryBuilder state;

   @Override
   public final void parse(CharSequence line) {
      EntryBuilder state = this.state;
      StringBuilder content = state.textBuilder;
      // Lines are joined with a newline only between them, so the collected text has no leading
      // break.
      if (content.length() != 0) {
         content.append('\n');
      }

      content.append(line);

      // i is the scan position within this line; setting it to -1 marks failure, which the check
      // after the switch turns into PARAGRAPH.
      int i = 0;
      while (i < line.length()) {
         int next;
         switch (state.parser) {
            case START_DEFINITION:
               i = CollectionUtils.skipSpaceTab(line, i, line.length());
               // A definition must start with '[' after optional spaces or tabs; anything else
               // fails at once.
               if (i < line.length() && line.charAt(i) == '[') {
                  state.parser = LinkParserState.LABEL;
                  state.valueBuilder = new StringBuilder();
                  i++;
                  // A '[' that ends the line means the label goes on in the next line, so the line
                  // break is kept in the label.
                  if (i >= line.length()) {
                     state.valueBuilder.append('\n');
                  }
               } else {
                  i = -1;
               }
               break;
            case LABEL:
               // next is where the label text stops within this line, or -1 if the text cannot be
               // a label.
               next = BindingAdapters.scanLinkLabel(i, line);
               if (next == -1) {
                  i = -1;
               } else {
                  state.valueBuilder.append(line, i, next);
                  // No closing bracket on this line: keep the break and stay in LABEL so the next
                  // call continues the label.
                  if (next >= line.length()) {
                     state.valueBuilder.append('\n');
                     i = next;
                  } else {
                     // The label must be followed directly by "]:" and be at most 999 characters;
                     // "[foo] :" fails because ':' is not right after ']'.
                     if (line.charAt(next) != ']' || next + 1 >= line.length() || line.charAt(
                           next + 1
                        )
                        != ':' || state.valueBuilder.length() > 999) {
                        i = -1;
                        break;
                     }

                     String key = state.valueBuilder.toString();
                     Pattern escapable = LabelEscaping.escapable;
                     // Trimming and lowercasing with Locale.ROOT make matching case-insensitive
                     // and independent of the device locale; for example " Foo " becomes "foo"
                     // before whitespace matches are replaced with single spaces.
                     String normalized = key.trim().toLowerCase(Locale.ROOT);
                     key = LabelEscaping.whitespace.matcher(normalized).replaceAll(" ");
                     // A label that is empty after normalization, such as "[  ]:", is not a
                     // definition.
                     if (key.isEmpty()) {
                        i = -1;
                        break;
                     }

                     state.pendingName = key;
                     state.parser = LinkParserState.DESTINATION;
                     i = CollectionUtils.skipSpaceTab(line, next + 2, line.length());
                  }
               }
               break;
            case DESTINATION:
               next = CollectionUtils.skipSpaceTab(line, i, line.length());
               // endDest is the index just past the destination, or -1 if none can be scanned.
               int endDest = BindingAdapters.scanLinkDestination(next, line);
               if (endDest == -1) {
                  i = -1;
               } else {
                  String value;
                  // The angle-bracket form drops its delimiters: for "<a b>", next is 0 and
                  // endDest is 5, giving "a b".
                  if (line.charAt(next) == '<') {
                     value = line.subSequence(next + 1, endDest - 1).toString();
                  } else {
                     value = line.subSequence(next, endDest).toString();
                  }

                  state.pendingValue = value;
                  i = CollectionUtils.skipSpaceTab(line, endDest, line.length());
                  // Nothing after the destination: the definition is already complete and its text
                  // is cleared, but the state still moves to START_TITLE because a title may
                  // follow on the next line.
                  if (i >= line.length()) {
                     state.hasPending = true;
                     content.setLength(0);
                  } else if (i == endDest) {
                     i = -1;
                     break;
                  }

                  state.parser = LinkParserState.START_TITLE;
               }
               break;
            case START_TITLE:
               i = CollectionUtils.skipSpaceTab(line, i, line.length());
               if (i >= line.length()) {
                  state.parser = LinkParserState.START_DEFINITION;
               } else {
                  // pendingChar holds the expected closing delimiter: a quote closes with itself
                  // and '(' with ')'; 0 means no title opener was found.
                  state.pendingChar = 0;
                  char c = line.charAt(i);
                  if (c == '"' || c == '\'') {
                     state.pendingChar = c;
                  } else if (c == '(') {
                     state.pendingChar = ')';
                  }

                  if (state.pendingChar != 0) {
                     state.parser = LinkParserState.TITLE;
                     state.pendingBuilder = new StringBuilder();
                     i++;
                     if (i == line.length()) {
                        state.pendingBuilder.append('\n');
                     }
                  } else {
                     // No title here, so the pending entry is committed and the same position is
                     // scanned again as a possible new definition.
                     state.commitEntry();
                     state.parser = LinkParserState.START_DEFINITION;
                  }
               }
               break;
            case TITLE:
               next = BindingAdapters.scanLinkTitle(line, i, state.pendingChar);
               if (next == -1) {
                  i = -1;
               } else {
                  state.pendingBuilder.append(line.subSequence(i, next));
                  if (next >= line.length()) {
                     state.pendingBuilder.append('\n');
                     i = next;
                  } else {
                     // After the closing delimiter only spaces or tabs may remain, otherwise the
                     // whole definition fails.
                     i = CollectionUtils.skipSpaceTab(line, next + 1, line.length());
                     if (i != line.length()) {
                        i = -1;
                        break;
                     }

                     state.hasPending = true;
                     state.commitEntry();
                     content.setLength(0);
                     state.parser = LinkParserState.START_DEFINITION;
                  }
               }
               break;
            // Once in PARAGRAPH, lines are only added to textBuilder, which happened before the
            // loop.
            case PARAGRAPH:
               return;
         }

         if (i == -1) {
            state.parser = LinkParserState.PARAGRAPH;
            break;
         }
      }
   }

   @Override
   public final void finishBlock() {
      // Empty text means every line was used by definitions, so the paragraph node is taken out of
      // the tree.
      if (this.state.textBuilder.length() == 0) {
         this.paragraph.unlink();
      }
   }

   @Override
   public final VisitorBase getBlock() {
      return this.paragraph;
   }

   @Override
   public final void renderBlock(InlineContentParser renderer) {
      StringBuilder content = this.state.textBuilder;
      if (content.length() > 0) {
         renderer.parse(content.toString(), this.paragraph);
      }
   }

   @Override
   public final BlockContinuation tryStartBlock(ParserPosition state) {
      // The block starts or continues on any non-blank line at its current index; a blank line
      // gives null.
      return !state.blank ? BlockContinuation.atIndex(state.index) : null;
   }
}
