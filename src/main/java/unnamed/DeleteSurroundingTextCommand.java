/*
 * Edit command that removes up to lengthBeforeCursor characters before the selection and
 * lengthAfterCursor characters after it in an EditingBuffer, leaving the selected text itself in
 * place. The constructor rejects negative lengths through Preconditions2.require. equals, hashCode
 * and toString depend only on the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements StateEventListener {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      super();
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // Both lengths must be zero or more; zero is accepted.
      boolean valid = false;
      if (this.lengthBeforeCursor >= 0 && this.lengthAfterCursor >= 0) {
         valid = true;
      }

      if (!valid) {
         String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively.";
         Preconditions2.require(message);
      }

   }

   /**
    * Deletes the text after the selection first, then before it. The end is clamped to the text
    * length and the start to 0.
    */
   @Override
   public final void onEvent(EditingBuffer eb) {
      int selectionEnd = eb.selectionEnd;
      TextBuffer buffer = eb.buffer;
      // The after-range is handled first, and the before-range is then read from
      // eb.selectionStart, so it reflects whatever that first delete did. For example,
      // selectionEnd 5, lengthAfterCursor 3 and a text length of 6 give end 8, which Math.min cuts
      // to 6.
      int end = selectionEnd + this.lengthAfterCursor;
      // on int overflow the end falls back to the text length
      if (((selectionEnd ^ end) & (this.lengthAfterCursor ^ end)) < 0) {
         end = buffer.length();
      }
      eb.delete(eb.selectionEnd, Math.min(end, buffer.length()));
      int selectionStart = eb.selectionStart;
      // For example, selectionStart 4 and lengthBeforeCursor 10 give -6, which Math.max turns into
      // a delete from 0 to 4.
      int start = selectionStart - this.lengthBeforeCursor;
      // on int overflow the start falls back to zero
      if (((this.lengthBeforeCursor ^ selectionStart) & (selectionStart ^ start)) < 0) {
         start = 0;
      }
      eb.delete(Math.max(0, start), eb.selectionStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingTextCommand)) {
         return false;
      } else {
         DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 times lengthBeforeCursor plus lengthAfterCursor; for example, (2, 3) gives 65.
      int result = this.lengthBeforeCursor;
      result = result * 31 + this.lengthAfterCursor;
      return result;
   }

   @Override
   public final String toString() {
      return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
   }
}
