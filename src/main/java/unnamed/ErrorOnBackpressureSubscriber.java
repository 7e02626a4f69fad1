/*
 * Sits between an upstream that is asked for unbounded items and a downstream with its own demand,
 * which is kept as this AtomicLong's value. Each forwarded item uses one unit of demand. An item
 * that arrives at zero demand cancels upstream and ends the stream with
 * MissingBackpressureException. The done flag ensures at most one terminal signal reaches
 * downstream.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class ErrorOnBackpressureSubscriber extends AtomicLong implements Subscriber2, Subscription {

   private static final long serialVersionUID = -3176480756392482682L;
   public DownstreamSubscriber downstream;
   public boolean done;
   public Subscription upstream;


   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      if(SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         // Upstream is asked for Long.MAX_VALUE at once, so it never waits on downstream demand.
         subscription.request(Long.MAX_VALUE);
      }

   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   @Override
   public final void onNext(Object value) {
      if(this.done) {
         return;
      }

      if(get() != 0L) {
         this.downstream.onNext(value);
         KeyHolder.produced(this, 1L);
         return;
      }

      this.upstream.cancel();
      onError(new MissingBackpressureException("Could not emit value due to lack of requests"));
   }

   @Override
   public final void onError(Throwable error) {
      if(this.done) {
         // An error that arrives after termination goes to FlowFactory.onError instead of
         // downstream.
         FlowFactory.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }

   }

   @Override
   public final void request(long count) {
      if(SubscriptionHelper.validate(count)) {
         KeyHolder.add(this, count);
      }

   }
}
