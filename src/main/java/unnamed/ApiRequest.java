/*
 * Holds everything one network request needs: URL and endpoint, tag, cache, body format, headers,
 * a wrapper, a text body, a byte body and a result callback, all fixed in the constructor.
 * Subclasses supply the body content type and request parameters, and turn a JSON response into a
 * result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ApiRequest {
   public final RequestCache cache;
   public final String tag;
   public final String url;
   public final String endpoint;
   public final BodyFormat bodyFormat;
   public final HashMap headers;
   public final AutofillWrapper wrapper;
   public final String bodyText;
   public final byte[] bodyBytes;
   public final ResultCallback2 callback;

   public ApiRequest(String url, String endpoint, String tag, RequestCache cache, BodyFormat bodyFormat, HashMap headers, AutofillWrapper wrapper, String bodyText, byte[] bodyBytes, ResultCallback2 callback) {
      this.tag = tag;
      this.cache = cache;
      this.bodyFormat = bodyFormat;
      this.headers = headers;
      this.wrapper = wrapper;
      this.bodyText = bodyText;
      this.bodyBytes = bodyBytes;
      this.url = url;
      this.endpoint = endpoint;
      this.callback = callback;
   }

   public abstract String getBodyContentType();

   public abstract Map getParams();

   public abstract void parseResponse(JSONObject response);
}
