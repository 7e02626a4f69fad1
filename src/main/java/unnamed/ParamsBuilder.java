/*
 * Collects request settings and copies them into a new Params built from source. build throws
 * NullPointerException when context is null; the other fields are copied unchecked.
 */
package unnamed;

import java.util.AbstractList;
import java.util.UUID;

public final class ParamsBuilder {
    public CoroutineScopeHolder source;
    public UUID uuid;
    public Context2 context;
    public String tag;
    public HttpMethod2 method;
    public AbstractList items;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Boolean fourthFlag;
    public Boolean fifthFlag;
    public Boolean sixthFlag;
    public boolean retry;

    public final Params build() {
        CoroutineScopeHolder source = this.source;
        Params params = new Params(source);
        params.uuid = uuid;
        Context2 context = this.context;
        context.getClass();
        params.context = context;
        params.tag = tag;
        params.method = method;
        params.items = items;
        params.firstFlag = firstFlag;
        params.secondFlag = secondFlag;
        params.thirdFlag = thirdFlag;
        // Flags are assigned by name, so their order here does not matter.
        params.fifthFlag = fifthFlag;
        params.sixthFlag = sixthFlag;
        params.fourthFlag = fourthFlag;
        params.retry = retry;
        return params;
    }
}
