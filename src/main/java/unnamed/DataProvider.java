/*
 * Contract for continuation-style data fetches, plain or with a source transform or target
 * function, plus access to the loader.
 */
package unnamed;

public interface DataProvider {
   Object fetchFirst(kotlin.coroutines.Continuation continuation);

   Object fetchSecond(ContinuationFrame frame);

   Object fetchWithSource(ValueTransform source, kotlin.coroutines.Continuation continuation);

   Object fetchWithTarget(TwoArgFunction target, kotlin.coroutines.Continuation continuation);

   DataFlow getLoader();
}
