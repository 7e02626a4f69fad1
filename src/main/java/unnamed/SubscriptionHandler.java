/*
 * subscribe builds a result for the request through the factory and observes it, with the default
 * handler for both callbacks; unsubscribe does nothing.
 */
package unnamed;

public final class SubscriptionHandler implements Subscription {
   public RequestFactory factory;
   public SubscriptionRequest request;

   @Override
   public final void unsubscribe() {
   }

   @Override
   public final void subscribe() {
      ApiResult result = factory.create(request);
      result.observe(BaseComponent2.defaultHandler, BaseComponent2.defaultHandler);
   }
}
