/*
 * Callback receiving intermediate values, a final success value, or a failure.
 */
package unnamed;

public interface ResultCallback {
  void onFailure(LifecycleProvider paramLifecycleProvider);
  
  void onNext(Object paramObject);
  
  void onSuccess(Object paramObject);
}
