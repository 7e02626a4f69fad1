package unnamed;

/**
 * Single-method contract that maps a JsValue to a JsScope.
 */
public interface Resolver {
   JsScope resolve(JsValue value);
}
