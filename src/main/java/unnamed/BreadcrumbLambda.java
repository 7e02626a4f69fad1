/*
 * Single-argument function object whose behaviour is chosen by the kind field. Kind 0 places a
 * measured item in a layout scope at a position computed from its packed size and the stored
 * timestamp. Any other kind records a web-view breadcrumb that carries the stored URL. The target
 * and context objects are read through casts that depend on kind, so each kind must be built with
 * matching target and context types. invoke always returns Unit.
 */
package unnamed;

import io.opentelemetry.semconv.UrlAttributes;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;

public final class BreadcrumbLambda extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final int kind;
    public final Object target;
    public final Object context;
    public final long timestamp;

    public BreadcrumbLambda(Object target, Object context, long timestamp, int kind) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    LayoutScope scope = (LayoutScope) value;
                    DelayCalculator calculator = ((AnchoredMeasureNode) target).timeline.delayCalculator;
                    PlaceableItem measurable = (PlaceableItem) context;
                    // Width in the high 32 bits, height in the low 32 bits
                    LayoutScope.place(scope, measurable, calculator.computeDelay((long) measurable.widthBits << 32 | measurable.heightBits & 0xffffffffL, this.timestamp, LayoutDirection2.Ltr));
                    return unit;
                }
            default:
                {
                    BreadcrumbSink sink = (BreadcrumbSink) value;
                    sink.getClass();
                    String url = (String) target;
                    // A null URL becomes an empty path, so the breadcrumb attribute is never null.
                    String path = url == null ? "" : url;
                    // Drop the query string unless its capture is enabled
                    if (!((OwnedRequest) context).owner.settings.isWebViewBreadcrumbQueryParamCaptureEnabled()) {
                        int index = 0;
                        if (url != null) {
                            // For a null URL, index stays 0 and no truncation happens.
                            index = StringUtils.indexOf(url, "?", 0, false, 6);
                        }
                        // Only a '?' after the first character truncates, so "/p?q=1" gives index
                        // 2 and path "/p", while "?q=1" is kept whole.
                        if (index > 0) {
                            path = url != null ? url.substring(0, index) : "";
                        }
                    }
                    LinkedMapSource source = new LinkedMapSource(BreadcrumbType.WEB_VIEW, "web-view", 3);
                    Map map = Collections.singletonMap(UrlAttributes.a.b, path);
                    map.getClass();
                    source.map = MathUtils.toImmutable(map);
                    // Orders the store of the immutable map before the source is handed to the
                    // sink.
                    VarHandle.storeStoreFence();
                    // The breadcrumb is written with the timestamp captured at construction, not
                    // the time of this call.
                    long timestamp = this.timestamp;
                    ((BreadcrumbWriter) sink).write(source, timestamp);
                    return unit;
                }
        }
    }
}
