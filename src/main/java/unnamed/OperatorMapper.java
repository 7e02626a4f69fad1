/*
 * Maps one input according to kind, with source cast to the helper that kind needs. Kinds 0, 3 and
 * the default delegate to a function and cast its result. Kind 1 combines two observables into a
 * dispatcher over both, and kind 2 wraps the input in an observable that maps through the factory.
 * The source field must be set before apply runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;

public final class OperatorMapper implements Zipper {

    public Object source;
    public final int kind;

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
        case 0:
            BrushUpdateErrorHandler handler = (BrushUpdateErrorHandler) source;
            // Acts as a null check on the input; the same call appears in kinds 3 and 4.
            input.getClass();
            return (EventHandler) handler.invoke(input);
        case 1:
            Observable2 first = (SourceObservable) source;
            Observable2 second = (Observable2) input;
            first.getClass();
            SelectorFunction selector = new SelectorFunction(4);
            VarHandle.storeStoreFence();
            // The mapped stream comes from source; the second stream is built from the input and
            // is paired with source through partner.
            ObservableOperator mapped = first.map(selector);
            second.getClass();
            ObservableOperator combined = new ObservableOperator(second, 3);
            combined.partner = first;
            VarHandle.storeStoreFence();
            // The two streams are passed to the dispatcher in this order: the mapped stream first,
            // then the combined one.
            List sources = Arrays.asList(new Observable2[]{mapped, combined});
            NullChecks.requireNonNull(sources, "sources is null");
            ObservableDispatcher dispatcher = new ObservableDispatcher(1);
            dispatcher.sources = sources;
            VarHandle.storeStoreFence();
            return dispatcher;
        case 2:
            StreamFactory factory = (StreamFactory) source;
            Observable2 upstream = (Observable2) input;
            MappedDispatcher wrapped = new MappedDispatcher(2);
            wrapped.wrapper = factory;
            // Publishes wrapped's field before it is stored in the composed observable.
            VarHandle.storeStoreFence();
            upstream.getClass();
            ComposedObservable composed = new ComposedObservable(upstream, 1);
            composed.mapper = wrapped;
            VarHandle.storeStoreFence();
            return composed;
        case 3:
            DispatchFunction dispatch = (DispatchFunction) source;
            input.getClass();
            // The delegate's result must be a DeviceConnection, or the cast throws.
            return (DeviceConnection) dispatch.invoke(input);
        default:
            MultiFunction function = (MultiFunction) source;
            input.getClass();
            // The default case handles every kind other than 0 to 3.
            return (ConnectionStateAndBondingInfo) function.invoke(input);
        }
    }

    public OperatorMapper(int kind) {
        this.kind = kind;
    }
}
