/*
 * Continuation object for LegacyPreferencesMigrator.migrateLoginLocaleCountry. When resumed, it
 * stores the incoming result, sets the top bit of state (Integer.MIN_VALUE), and re-enters
 * migrateLoginLocaleCountry with a null argument and this continuation.
 */
package unnamed;

public final class RepositoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final LegacyPreferencesMigrator label;
  public String text;
  public Object result;
  public int state;
  
  public RepositoryFetchContinuation(LegacyPreferencesMigrator label, kotlin.coroutines.Continuation continuationBase) {
	super(continuationBase);
	this.label = label;
  }
  
  @Override
  public final Object invokeSuspend(Object object) {
	this.result = object;
	this.state |= Integer.MIN_VALUE;
	return this.label.migrateLoginLocaleCountry(null, this);
  }
}
