/*
 * Error result whose equality, hash and text all come from the wrapped Throwable.
 */
package unnamed;

public final class ErrorResult3 extends ResultState {

  public Throwable error;

  @Override
  public final boolean equals(Object other) {
      label29: {
         if (this != other) {
            if (other instanceof ErrorResult3) {
               ErrorResult3 result = (ErrorResult3) other;
               // Both equals and hashCode dereference error, so it must be non-null; an object of
               // another type fails the instanceof test and gives false.
               if (this.error.equals(result.error)) {
                  break label29;
               }
            }

            return false;
         }
      }

      return true;
  }

  @Override
  public final int hashCode() {
     return this.error.hashCode();
  }

  @Override
  public final String toString() {
     return "Error(error=" + this.error + ")";
  }
}
