/*
 * Subscribes a downstream subscriber to a flat-mapping of the upstream source. When the source is
 * a Supplier2, its single value is mapped at once, and the resulting publisher is either read
 * directly, if it is itself a Supplier2, or subscribed to by the downstream subscriber. Errors
 * from those steps go to the downstream subscriber. Any other source gets a FlatMapSubscriber
 * built with the mapper, concurrency and prefetch settings.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapOperator extends SourceOperator {
    public Mapper mapper;
    public int maxConcurrency;
    public int prefetch;

    @Override
    public final void subscribeActual(DownstreamSubscriber downstreamSubscriber) {
        Mapper mapper = this.mapper;
        ObservableBase observableBase = this.source;
        if (observableBase instanceof Supplier2) {
            qo9 publisher = null;
            try {
                Object value = ((Supplier2) observableBase).get();
                if (value != null) {
                    Object apply = mapper.apply(value);
                    // A mapper that returns null produces a NullPointerException, which the catch
                    // below reports downstream.
                    Objects.requireNonNull(apply, "The mapper returned a null Publisher");
                    publisher = (qo9) apply;
                }
            } catch (Throwable error) {
                // throwIfFatal rethrows errors it treats as fatal, and the rest are passed to the
                // downstream subscriber through SubscriptionUtils.error.
                ComposableLambdaFactory.throwIfFatal(error);
                SubscriptionUtils.error(error, downstreamSubscriber);
                return;
            }
            // A null value from the source completes right away
            if (publisher == null) {
                SubscriptionUtils.complete(downstreamSubscriber);
                return;
            }
            if (publisher instanceof Supplier2) {
                Object innerValue;
                try {
                    innerValue = ((Supplier2) publisher).get();
                } catch (Throwable error) {
                    ComposableLambdaFactory.throwIfFatal(error);
                    SubscriptionUtils.error(error, downstreamSubscriber);
                    return;
                }
                if (innerValue == null) {
                    SubscriptionUtils.complete(downstreamSubscriber);
                } else {
                    // A non-null inner value is emitted as a single-value subscription, so the
                    // inner publisher is not subscribed to.
                    downstreamSubscriber.emit(new SingleValueSubscription(innerValue, downstreamSubscriber));
                }
            } else {
                publisher.a(downstreamSubscriber);
            }
        } else {
            int maxConcurrency = this.maxConcurrency;
            int prefetch = this.prefetch;
            FlatMapSubscriber flatMapSubscriber = new FlatMapSubscriber();
            flatMapSubscriber.queue = new ConcurrentQueue();
            AtomicReference atomicReference = new AtomicReference();
            flatMapSubscriber.sentinelRef = atomicReference;
            flatMapSubscriber.requested = new AtomicLong();
            flatMapSubscriber.downstream = downstreamSubscriber;
            flatMapSubscriber.mapper = mapper;
            flatMapSubscriber.maxConcurrency = maxConcurrency;
            flatMapSubscriber.prefetch = prefetch;
            // limit is half of maxConcurrency but at least 1: a maxConcurrency of 8 gives 4, while
            // 1 gives 0, which is raised to 1.
            flatMapSubscriber.limit = Math.max(1, maxConcurrency >> 1);
            atomicReference.lazySet(FlatMapSubscriber.SENTINEL);
            // Keeps the field stores above ordered before any later store, such as one made inside
            // subscribe that hands flatMapSubscriber to another thread.
            VarHandle.storeStoreFence();
            observableBase.subscribe(flatMapSubscriber);
        }
    }

    public FlatMapOperator(ObservableBase observableBase) {
        super(observableBase);
    }
}
