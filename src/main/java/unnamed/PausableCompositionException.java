/*
 * Wraps the exception that stopped a pausable composition. Its message lists up to the ten most
 * recent operations, found by walking an OperationTrace over this exception.
 */
package unnamed;

public final class PausableCompositionException extends Exception {
   public IntList operations;
   public IntList firstOp;
   public CompareSentinel lastOp;
   public int operationCount;

   public PausableCompositionException(Throwable cause) {
      super(cause);
   }

   @Override
   public String getMessage() {
      // trimMargin drops everything up to each '|', and joinToString puts one operation on each
      // line. With fewer than ten operations, all of them are listed.
      return TextFormat.trimMargin("\n            |Exception while applying pausable composition. Last 10 operations:\n            |" + ListUtils.joinToString((Iterable)ListUtils.takeLast(10, SequencesUtil.toList(NullChecks.sequence(new OperationTrace(this, null)))), "\n", null, null, null, 62) + "\n            ");
   }
}
