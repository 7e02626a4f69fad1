/*
 * Abstract NamedOperation that passes the fixed name "outcome" with its scope.
 */
package unnamed;

public abstract class OutcomeOperation extends NamedOperation {
   public OutcomeOperation(OperationScope scope) {
      super("outcome", scope);
   }
}
