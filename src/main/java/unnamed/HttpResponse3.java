/*
 * Holds one HTTP response: status code, message, headers, body, the request that produced it, and
 * the related cache, network, prior and redirect responses. close forwards to the body.
 * getCacheControl parses the headers once and keeps the result in a field. newBuilder copies every
 * field into a ResponseBuilder, so a changed response can be built from this one.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse3 implements Closeable {
    public CacheControl cacheControl;
    public int code;
    public ResponseBodyText body;

    @Override
    public final void close() {
        // Needs a body; if body is null this throws NullPointerException.
        this.body.close();
    }

    public final CacheControl getCacheControl() {
        CacheControl cacheControl = this.cacheControl;
        // The first call parses the headers and stores the result. Later calls return the stored
        // object, even if headers has been reassigned since.
        if (cacheControl == null) {
            CacheControl defaultCacheControl = CacheControl.n;
            cacheControl = CacheControlParser.parse(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    public final ResponseBuilder newBuilder() {
        // The defaults set first are all overwritten by the copies below. The body and related
        // responses are shared by reference, while the headers go through
        // HeadersSupport.newBuilder.
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.code = -1;
        builder.body = ResponseBodyText.EMPTY_BODY;
        builder.trailers = PoolHolder.POOL;
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.handshake = handshake;
        builder.headers = HeadersSupport.newBuilder(headers);
        builder.body = body;
        builder.cacheResponse = cacheResponse;
        builder.networkResponse = networkResponse;
        builder.priorResponse = priorResponse;
        builder.redirectResponse = redirectResponse;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        builder.exchange = exchange;
        builder.trailers = trailers;
        return builder;
    }

    @Override
    public final String toString() {
        // request must be non-null, because its url is read here.
        return "Response{protocol=" + protocol + ", code=" + code + ", message=" + message + ", url=" + request.url + "}";
    }

    public Exchange exchange;

    public HttpRequest request;
    public HttpProtocol protocol;
    public String message;
    public ParamsHolder cacheResponse;
    public HttpResponse3 networkResponse;
    public HttpResponse3 priorResponse;
    public HttpResponse3 redirectResponse;
    public PoolHolder trailers;
    public Headers headers;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Handshake handshake;
    public boolean handled;
}
