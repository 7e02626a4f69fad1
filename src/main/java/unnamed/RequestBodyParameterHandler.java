/*
 * Converts a method argument into a request body and stores it on the builder. Two cases raise
 * method-argument errors naming the method and parameter index: a null argument, and an
 * IOException from the converter. method, parameterIndex and converter must be set before
 * readValue runs.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequestBodyParameterHandler extends ValueAdapter {
    public Method method;
    public int parameterIndex;
    public Transformer2 converter;

    @Override
    public final void readValue(RequestBuilder builder, Object obj) {
        int i = this.parameterIndex;
        Method method = this.method;
        if (obj == null) {
            throw AppUtils2.newMethodArgumentErrorAt(method, i, "Body parameter value must not be null.");
        }
        DataSourceBase body;
        try {
            body = (DataSourceBase) this.converter.transform(obj);
        } catch (IOException e) {
            throw AppUtils2.newMethodArgumentErrorWithCause(method, e, i, "Unable to convert " + obj + " to RequestBody");
        }
        builder.body = body;
    }
}
