/*
 * Composable chain of keyed entries that can be folded, looked up, shrunk by key or joined with
 * another chain.
 */
package unnamed;

public interface ContextChain {
  Object fold(FoldOperation paramFoldOperation, Object paramObject);
  
  MapEntry get(MapKey paramMapKey);
  
  ContextChain minusKey(MapKey paramMapKey);
  
  ContextChain plus(ContextChain paramContextChain);
}
