package unnamed;

/**
 * Each fetch method takes a continuation or frame as its last argument.
 */
public interface DataProvider {
   Object fetchFirst(ContinuationBase continuation);

   Object fetchSecond(ContinuationFrame frame);

   Object fetchWithSource(ValueTransform source, ContinuationBase continuation);

   Object fetchWithTarget(TwoArgFunction target, ContinuationBase continuation);

   DataFlow getLoader();
}
