/*
 * Implements Function0 constants that each return a fixed value or build a new object, with the
 * choice fixed by kind at construction. Kinds 0, 8 and 13 return Unit.INSTANCE, 1 returns false, 2
 * and 6 return 10, 5 returns 100, and 9 and 10 return null. Kinds 4, 7, 11, 12 and 14 allocate on
 * every call, so sharing a constant never shares such a result. Kind 3 returns a cached holder.
 */
package unnamed;

import android.graphics.PathMeasure;

import io.opentelemetry.api.internal.ImmutableSpanContext;
import io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.api.trace.TraceFlags;
import io.opentelemetry.api.trace.TraceState;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

// Parameterless lambdas whose result is selected by kind.
public final class FallbackLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Fifteen shared instances, one for each kind 0 through 14, all with arity 0.
     */
    public static final FallbackLambda INSTANCE_0 = new FallbackLambda(0, 0);
    public static final FallbackLambda INSTANCE_1 = new FallbackLambda(0, 1);
    public static final FallbackLambda INSTANCE_2 = new FallbackLambda(0, 2);
    public static final FallbackLambda INSTANCE_3 = new FallbackLambda(0, 3);
    public static final FallbackLambda INSTANCE_4 = new FallbackLambda(0, 4);
    public static final FallbackLambda INSTANCE_5 = new FallbackLambda(0, 5);
    public static final FallbackLambda INSTANCE_6 = new FallbackLambda(0, 6);
    public static final FallbackLambda INSTANCE_7 = new FallbackLambda(0, 7);
    public static final FallbackLambda INSTANCE_8 = new FallbackLambda(0, 8);
    public static final FallbackLambda INSTANCE_9 = new FallbackLambda(0, 9);
    public static final FallbackLambda INSTANCE_10 = new FallbackLambda(0, 10);
    public static final FallbackLambda INSTANCE_11 = new FallbackLambda(0, 11);
    public static final FallbackLambda INSTANCE_12 = new FallbackLambda(0, 12);
    public static final FallbackLambda INSTANCE_13 = new FallbackLambda(0, 13);
    public static final FallbackLambda INSTANCE_14 = new FallbackLambda(0, 14);
    /**
     * Any kind outside 0 to 13, including negatives and values above 14, reaches the default case
     * and gets a new DrawBlock.
     */
    public final int kind;

    /**
     * arity goes to the Lambda base; every shared instance passes 0.
     */
    public FallbackLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }
            case 1 -> {
                return false;
            }
            case 2 -> {
                return 10;
            }
            case 3 -> {
                ResultWrapperSource themeLocal = ThemeProvider.themeLocal;
                CallResult holder = ArrangementProvider.cachedValue;
                // A missing cached holder is reported through CoroutineErrors.reportError and the
                // lambda returns null. Otherwise a warning is logged at INFO through the holder's
                // value before the holder is returned.
                if (holder == null) {
                    CoroutineErrors.reportError("KoinApplication has not been started");
                    return null;
                }
                ((NavigationEventListener) holder.value).checkOrder(LogLevel.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                return holder;
            }
            case 4 -> {
                return new LayoutNode(3);
            }
            case 5 -> {
                return 100;
            }
            case 6 -> {
                return 10;
            }
            case 7 -> {
                // Each call gets its own PathMeasure; the fence orders the write to
                // measureHolder.measure before the holder is returned.
                PathMeasureHolder measureHolder = new PathMeasureHolder();
                PathMeasure measure = new PathMeasure();

                measureHolder.measure = measure;
                VarHandle.storeStoreFence();
                return measureHolder;
            }
            case 8 -> {
                return Unit.INSTANCE;
            }
            case 9, 10 -> {
                return null;
            }
            case 11 -> {
                // Values of the span context are copied into a new ResultItem: the two strings
                // into title and subtitle, the trace flags wrapped in TraceFlagState as layout,
                // the boolean into selected, and the trace state wrapped in AutofillWrapper(21) as
                // badge. Null trace flags make requireNonNull throw NullPointerException.
                SpanContext spanContext = ImmutableSpanContext.a;
                String primaryId = spanContext.d();
                String secondaryId = spanContext.c();
                TraceFlags traceFlags = spanContext.getTraceFlags();
                TraceFlagState flagState = new TraceFlagState(Objects.requireNonNull(traceFlags));
                boolean contextFlag = spanContext.e();
                TraceState traceState = spanContext.getTraceState();
                AutofillWrapper stateWrapper = new AutofillWrapper(21);
                stateWrapper.traceState = traceState;
                ResultItem resultItem = new ResultItem();
                resultItem.title = primaryId;
                resultItem.subtitle = secondaryId;
                resultItem.layout = flagState;
                resultItem.selected = contextFlag;
                resultItem.badge = stateWrapper;
                VarHandle.storeStoreFence();
                return resultItem;
            }
            case 12 -> {
                // Wraps the default trace flags; requireNonNull throws if they are null.
                TraceFlags defaultFlags = TraceFlags.getDefault();
                return new TraceFlagState(Objects.requireNonNull(defaultFlags));
            }
            case 13 -> {
                return Unit.INSTANCE;
            }
            default -> {
                return new DrawBlock();
            }
        }
    }
}
