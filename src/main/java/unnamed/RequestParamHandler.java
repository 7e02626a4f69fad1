/*
 * Applies one method argument to a request builder. Kind 0 copies every name and value of a
 * headers object into the builder's header list. Any other kind stores the argument's toString in
 * builder.c, as the @Url message says. A null argument fails with an error that names the method
 * and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParamHandler extends ValueAdapter {
    public Method method;
    public int parameterIndex;
    public final int kind;

    public RequestParamHandler(int kind) { this.kind = kind; }

    @Override
    public final void readValue(q2a builder, Object value) {
        switch (kind) {
            case 0: {
                nj5 headers = (nj5) value;
                if (headers == null) {
                    throw AppUtils2.newMethodArgumentErrorAt(method, parameterIndex,
                            "Headers parameter must not be null.");
                }
                HeadersBuilder headersBuilder = builder.f;
                int headerCount = headers.size();
                // Headers are copied one by one in index order.
                for (int headerIndex = 0; headerIndex < headerCount; headerIndex++) {
                    HelperUtils.addHeaderField(headersBuilder, HelperUtils.nameAt(headers, headerIndex),
                            HelperUtils.valueAt(headers, headerIndex));
                }

                return;
            }
            default:
                if (value == null) {
                    throw AppUtils2.newMethodArgumentErrorAt(this.method, this.parameterIndex, "@Url parameter is null.");
                }
                builder.c = value.toString();
        }
    }
}
