/*
 * Editing command that deletes a given number of code points before and after the selection in an
 * EditingBuffer and leaves the selected text in place. onEvent turns each code-point count into a
 * char count by walking outward from the selection edge. A surrogate pair counts as two chars, and
 * the walk stops at the buffer's ends. The after-range is deleted first and the before-range
 * second. Two instances are equal when both of their counts match.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements StateEventListener {
  public final int lengthAfterCursor;
  public final int lengthBeforeCursor;

  public DeleteSurroundingTextInCodePointsCommand(int before, int after) {
    this.lengthBeforeCursor = before;
    this.lengthAfterCursor = after;
    // Both counts are stored before this check runs, and any negative count is passed to
    // Preconditions2.checkArgument.
    if (!(before >= 0 && after >= 0)) {
      Preconditions2.checkArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
    }
  }

  @Override
  public final void onEvent(EditingBuffer editingBuffer) {
    // Counts chars to delete, treating a surrogate pair as one code point.
    int beforeLength = 0;
    for (int k = 0; k < this.lengthBeforeCursor; k++) {
      int next = beforeLength + 1;
      int start = editingBuffer.selectionStart;
      // Clamps at the buffer start: when no more than next chars precede the selection, every char
      // before it is taken, e.g. start 1 with next 1 gives beforeLength 1.
      if (start <= next) {
        beforeLength = start;
        break;
      }
      // Examines the two chars just before the part already counted, e.g. start 5 with
      // beforeLength 0 checks indices 3 and 4 and takes two chars if they form a high/low
      // surrogate pair, otherwise one.
      char lead = editingBuffer.get(start - next - 1);
      char trail = editingBuffer.get(editingBuffer.selectionStart - next);
      if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
        beforeLength += 2;
      } else {
        beforeLength = next;
      }
    }
    int afterLength = 0;
    for (int k = 0; k < this.lengthAfterCursor; k++) {
      int next = afterLength + 1;
      int end = editingBuffer.selectionEnd;
      TextBuffer textBuffer = editingBuffer.buffer;
      // Clamps at the buffer end, e.g. length 10 and selectionEnd 8: with next 1 the sum is 9 and
      // the loop continues, with next 2 it reaches 10 and takes the 2 remaining chars.
      if (end + next >= textBuffer.length()) {
        afterLength = textBuffer.length() - editingBuffer.selectionEnd;
        break;
      }
      char lead = editingBuffer.get((editingBuffer.selectionEnd + next) - 1);
      char trail = editingBuffer.get(editingBuffer.selectionEnd + next);
      if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
        afterLength += 2;
      } else {
        afterLength = next;
      }
    }
    int selectionEnd = editingBuffer.selectionEnd;
    // The after-range starts at or beyond selectionStart, so deleting it first leaves
    // selectionStart valid for the second delete.
    editingBuffer.delete(selectionEnd, afterLength + selectionEnd);
    int selectionStart = editingBuffer.selectionStart;
    editingBuffer.delete(selectionStart - beforeLength, selectionStart);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
      return false;
    }
    DeleteSurroundingTextInCodePointsCommand other = (DeleteSurroundingTextInCodePointsCommand) obj;
    return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
  }

  @Override
  public final int hashCode() {
    return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
    sb.append(this.lengthBeforeCursor);
    sb.append(", lengthAfterCursor=");
    return AppUtils.appendField(sb, this.lengthAfterCursor, ')');
  }
}
