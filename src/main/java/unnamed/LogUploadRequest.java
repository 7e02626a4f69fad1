/*
 * Request that uploads SDK logs: it sends a lastversion parameter with a gzip Accept-Encoding
 * entry, and builds a path from sdkId.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LogUploadRequest extends ApiRequest {
    public String sdkId;
    public String lastVersion;

    @Override
    public final void parseResponse2(JSONObject jSONObject) {
    }

    @Override
    public final Map getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lastversion", lastVersion);
        hashMap.put("Accept-Encoding", "gzip");
        return hashMap;
    }

    @Override
    public final String getBodyContentType() {
        // Gives "v4/mobile-apps/sdk/" + sdkId + "/logs" via SqlStrings.concat, so sdkId must be
        // set before this is called.
        return SqlStrings.concat("v4/mobile-apps/sdk/", sdkId, "/logs");
    }

    public LogUploadRequest(String url, String method, String cacheKey, RefreshPolicy cacheRefresh, BodyFormat bodyFormat, HashMap headers, AutofillWrapper errorCallback, String failureMessage, byte[] body, ResultCallback2 resultCallback) {
        super(url, method, cacheKey, cacheRefresh, bodyFormat, headers, errorCallback, failureMessage, body, resultCallback);
    }
}
