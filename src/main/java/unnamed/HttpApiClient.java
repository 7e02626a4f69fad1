/*
 * Sends one payload to one API endpoint through OkHttp and turns the outcome into an ApiResult.
 * The post method builds the URL from baseUrl plus the endpoint path, then builds one of two
 * request shapes. Attachments are read from a gzip stream in the payload and sent as multipart
 * form data. Every other payload is streamed as the body, with headers for content type, encoding,
 * app id, device id and payload types. The call runs synchronously, and a thrown error or the
 * status code is mapped to a result. The httpClient, baseUrl, deviceIdProvider, appId and
 * errorHandler fields must be set before post is called.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.comms.api.ApiRequestV2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;

public final class HttpApiClient implements ApiClient {
    /**
     * The application/json media type, parsed once when the class is loaded.
     */
    public static final ContentType JSON;

    public OkHttpClient httpClient;
    public String baseUrl;
    public Lazy2 deviceIdProvider;
    public String appId;
    /**
     * Receives failures from executing the call that are not IOExceptions; it is cast to
     * ErrorReporter where it is used.
     */
    public Restorable errorHandler;

    static {
        KClassType kClassType = ContentType.Companion;
        JSON = MediaTypesKt.parse("application/json");
    }

    public final ApiResult post(Payload payload, ApiRequest apiRequest, String payloadTypes) throws IOException {
        HttpResponse response;
        ApiResult result;
        Integer num;
        Map headerMap;
        Throwable failure;
        HttpRequest request;
        ApiEndpoint endpoint = apiRequest.getEndpoint();
        // This one flag chooses the whole request shape: a multipart body with no
        // Content-Encoding, or a streamed body declared as gzip.
        boolean isAttachment = endpoint == ApiEndpoint.ATTACHMENTS;
        ApiEndpoint requestEndpoint = apiRequest.getEndpoint();
        String fullUrl = new StringBuilder(this.baseUrl).append(requestEndpoint.getPath()).toString();
        String appIdValue = this.appId;
        String deviceId = (String) this.deviceIdProvider.getValue();
        Long retryAfterMs = null;
        String contentEncoding = isAttachment ? null : "gzip";
        String contentType = isAttachment ? "multipart/form-data" : "application/json";
        ApiRequestV2 apiRequestV2 = new ApiRequestV2(contentType, "Embrace/a/7.9.3", contentEncoding, null, appIdValue, deviceId, fullUrl, 8, null);
        // The URL and app id are read back from the request object, and the streaming branch also
        // reads its header values from it.
        String url = apiRequestV2.g;
        String requestAppId = apiRequestV2.e;
        if (isAttachment) {
            // The payload source must be a BufferedInputStream of gzip data, since the cast fails
            // otherwise; the GZIPInputStream constructor reads the gzip header at once, so a
            // non-gzip source throws an IOException here.
            BufferedInputStream input = (BufferedInputStream) payload.source;
            GZIPInputStream stream = new GZIPInputStream(input);
            try {
                // The returned pair holds the file bytes in first and the attachment id in second,
                // as read below.
                ValuePair3 attachment = AttachmentReader.readAttachment(stream);
                MultipartBuilder multipart = new MultipartBuilder();
                ArrayList parts = (ArrayList) multipart.parts;
                multipart.setType(MultipartTypes.FORM);
                // The attachment form needs an app id, so a null id aborts before any request is
                // made; the catch below still closes the stream.
                if (requestAppId == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                int bodyMarker = RequestBodies.initMarker;
                parts.add(MediaTypesKt.formDataPart("app_id", null, BodyFactory.fromString(requestAppId, null)));
                String attachmentId = (String) attachment.second;
                parts.add(MediaTypesKt.formDataPart("attachment_id", null, BodyFactory.fromString(attachmentId, null)));
                byte[] bytes = (byte[]) attachment.first;
                parts.add(MediaTypesKt.formDataPart("file", "file", BodyFactory.fromBytes(bytes, null, bytes.length)));
                RequestBuilder builder = new RequestBuilder(10);
                builder.url(url);
                builder.method("POST", multipart.build());
                request = new HttpRequest(builder);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the gzip stream with the original error attached, then the rethrow
                    // leaves post.
                    ResourceUtils.closeFinally(stream, error);
                }
            }
            // The normal path closes the stream only after the bytes have been read into the
            // multipart parts.
            stream.close();
        } else {
            RequestBuilder builder = new RequestBuilder(10);
            builder.url(url);
            HeadersCompanion companion = HeadersCompanion.INSTANCE;
            ValuePair3[] valuePair3Arr = new ValuePair3[3];
            valuePair3Arr[0] = new ValuePair3("Accept", apiRequestV2.d);
            valuePair3Arr[1] = new ValuePair3("User-Agent", apiRequestV2.b);
            valuePair3Arr[2] = new ValuePair3("Content-Type", apiRequestV2.a);
            Map headers = MapUtils.toMutableMap(valuePair3Arr);
            String encoding = apiRequestV2.c;
            // Optional headers are added only when their values are non-null, so a missing
            // encoding, app id or device id leaves the header out entirely.
            if (encoding != null) {
                headers.put("Content-Encoding", encoding);
            }
            if (requestAppId != null) {
                headers.put("X-EM-AID", requestAppId);
            }
            String deviceIdHeader = apiRequestV2.f;
            if (deviceIdHeader != null) {
                headers.put("X-EM-DID", deviceIdHeader);
            }
            // X-EM-TYPES is added last and carries the payloadTypes argument; the copy into a
            // LinkedHashMap keeps the earlier headers in insertion order.
            if (headers.isEmpty()) {
                headerMap = Collections.singletonMap("X-EM-TYPES", payloadTypes);
            } else {
                LinkedHashMap linkedHashMap = new LinkedHashMap(headers);
                linkedHashMap.put("X-EM-TYPES", payloadTypes);
                headerMap = linkedHashMap;
            }
            builder.headers = HelperUtils.toHeaders(DiffCallbackBase.toHeaderArray(headerMap));
            StreamingBody body = new StreamingBody();
            body.payload = payload;
            // The fence orders the payload store before later stores, so the body is fully set up
            // before it is handed to the request builder.
            VarHandle.storeStoreFence();
            builder.method("POST", body);
            request = new HttpRequest(builder);
        }
        // The call is executed on the calling thread; a thrown error leaves response null and is
        // kept in failure for the result below.
        try {
            response = ((PendingCall) this.httpClient.newCall(request)).execute();
            failure = null;
        } catch (Throwable error) {
            // Plain I/O failures are treated as ordinary delivery failures, and only other error
            // types are reported to the error handler.
            if (!(error instanceof IOException)) {
                ((ErrorReporter) this.errorHandler).report(ErrorType2.PAYLOAD_DELIVERY_FAIL, error);
            }
            failure = error;
            response = null;
        }
        ApiResultCompanion resultCompanion = ApiResult.companion;
        ApiEndpoint endpoint2 = apiRequest.getEndpoint();
        if (response != null) {
            num = response.code;
        } else {
            num = null;
        }
        // The header map is built lazily from the possibly null response and is read only for a
        // 429 response.
        LazyHeaders lazyHeaders = new LazyHeaders(4, response);
        // A null code means no response arrived, so the result wraps the caught error, or a
        // generic IllegalStateException if nothing was caught.
        if (num == null) {
            Throwable error = failure == null ? new IllegalStateException("Unknown execution error") : failure;
            ErrorResult2 errorResult2 = new ErrorResult2(true);
            errorResult2.error = error;
            errorResult2.failed = true;
            VarHandle.storeStoreFence();
            result = errorResult2;
        } else if (num.intValue() == 200) {
            result = SuccessResult2.INSTANCE;
        } else if (num.intValue() == 413) {
            result = PayloadTooLargeResult.INSTANCE;
        } else if (num.intValue() == 429) {
            // Retry-After is parsed as whole seconds: "30" gives 30000 ms, while a missing or
            // non-numeric value leaves retryAfterMs null.
            String retryAfter = (String) ((Map) lazyHeaders.invoke()).get("Retry-After");
            if (retryAfter != null) {
                Long seconds = RegionMatcher.toLongOrNull(retryAfter);
                if (seconds != null) {
                    retryAfterMs = seconds * 1000L;
                }
            }
            RateLimitResult rateLimitResult = new RateLimitResult(true);
            rateLimitResult.endpoint = endpoint2;
            rateLimitResult.retryAfterMs = retryAfterMs;
            VarHandle.storeStoreFence();
            result = rateLimitResult;
        } else if (ApiResult.companion.hasStatusResult(num)) {
            int intValue = num.intValue();
            boolean isServerError = false;
            if (500 <= intValue && intValue < 600) {
                isServerError = true;
            }
            ServerErrorResult serverErrorResult = new ServerErrorResult(isServerError);
            serverErrorResult.statusCode = intValue;
            VarHandle.storeStoreFence();
            result = serverErrorResult;
        } else {
            int intValue2 = num.intValue();
            ClientErrorResult clientErrorResult = new ClientErrorResult(false);
            clientErrorResult.statusCode = intValue2;
            VarHandle.storeStoreFence();
            result = clientErrorResult;
        }
        // The response is closed only after its status and any Retry-After header have been read.
        if (response != null) {
            response.close();
        }
        return result;
    }
}
