package unnamed;

public final class ValueHolder2<T>
        extends ObservableBase<T> implements Supplier2<T> {

    public T get() {
        return value;
    }

    // Hands the held value to the subscriber

    public void subscribe(DownstreamSubscriber<? super T> observer) {
        observer.accept(new ValueSubscription<T>(value, observer));
    }

    public T value;
}
