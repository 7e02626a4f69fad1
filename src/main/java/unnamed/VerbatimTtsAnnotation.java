package unnamed;

/**
 * Text annotation carrying a verbatim string. Equality and hashing use only that string, and
 * toString appends the string and a closing parenthesis after the class-name prefix.
 */
public final class VerbatimTtsAnnotation implements TextAnnotation {
   public String verbatim;

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // A null verbatim on this object throws NullPointerException here and in hashCode.
         return other instanceof VerbatimTtsAnnotation && this.verbatim.equals(((VerbatimTtsAnnotation)other).verbatim);
      }
   }

   @Override
   public int hashCode() {
      return this.verbatim.hashCode();
   }

   @Override
   public String toString() {
      return StringConcat.appendClosing(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
   }
}
