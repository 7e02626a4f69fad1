/*
 * Declares one step that takes an interceptor chain and returns a response.
 */
package unnamed;

public interface Interceptor2 {
    HttpResponse3 intercept(InterceptorChain chain);
}
