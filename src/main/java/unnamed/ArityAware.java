/*
 * Kotlin function type that also reports its arity through getArity.
 */
package unnamed;

public interface ArityAware extends kotlin.Function {
    int getArity();
}
