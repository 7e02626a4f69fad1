/*
 * Turns one method parameter into a multipart part. A non-null argument is converted to a request
 * body and added with the fixed headers; a null argument adds nothing.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequestBodyParameter extends ValueAdapter {
    /**
     * The method and index below serve only to identify the failing parameter in the conversion
     * error.
     */
    public final Method method;
    public final int index;
    public final RequestHeaders headers;
    public final Transformer2 converter;

    public RequestBodyParameter(Method method, int index, RequestHeaders headers, Transformer2 converter) {
        this.method = method;
        this.index = index;
        this.headers = headers;
        this.converter = converter;
    }

    @Override
    public final void readValue(RequestAssembler builder, Object readValue) {
        if (readValue == null) {
            return;
        }
        DataSourceBase requestBody;
        try {
            // The converter may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            requestBody = (DataSourceBase) this.converter.transform(readValue);
        } catch (IOException e) {
            Object[] objArr = {e};
            String paramType = "Unable to convert " + readValue + " to RequestBody";
            // A conversion failure is rethrown as the error built by newMethodArgumentErrorAt. It
            // carries the method, the parameter index, a message naming the value, and the
            // IOException as its argument.
            throw AppUtils2.newMethodArgumentErrorAt(this.method, this.index, paramType, objArr);
        }
        builder.addPart(this.headers, requestBody);
    }
}
