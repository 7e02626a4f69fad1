/*
 * Kotlin function type that takes eight untyped arguments and returns an untyped result.
 */
package unnamed;

public interface EightArgFunction extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8);
}
